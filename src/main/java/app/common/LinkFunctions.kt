package app.common

import app.vpn.LinkProfile
import kotlinx.serialization.json.JsonBuilder

/**
 * Small functions of the profile links store, chosen by [kind]: 3 = the JSON settings for
 * links.json (unknown keys are skipped), 4 and 5 = the sort keys of the list (our own links
 * first, then by the time they were added).
 */
class LinkFunctions<in T, out R>(private val kind: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: T): R = when (kind) {
        3 -> {
            (p as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        4 -> !(p as LinkProfile).ours
        5 -> (p as LinkProfile).addedAt
        else -> throw IllegalArgumentException("LinkFunctions kind $kind")
    } as R
}
