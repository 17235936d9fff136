package app.sync

import app.vpn.LinkProfile

/**
 * A profile change handed to the profile store. Kind 0: a refresh failed with the message in
 * [value], so the profile keeps its servers and records the error and the time of the failure.
 * Kind 8: the profile with id [value] is deleted from the list.
 */
class RequestTransform(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> (p as LinkProfile).copy(failedAt = System.currentTimeMillis(), lastError = value as String?)
        // Kind 8 works on the whole list: the profile whose id is [value] is removed.
        8 -> (p as List<*>).filter { (it as LinkProfile).id != value }
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
