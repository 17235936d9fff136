package app.sync

import app.vpn.LinkProfile

/**
 * A profile change handed to the profile store. Kind 0: a refresh failed with the message in
 * [value], so the profile keeps its servers and records the error and the time of the failure.
 */
class RequestTransform(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as LinkProfile).copy(failedAt = System.currentTimeMillis(), lastError = value as String?)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
