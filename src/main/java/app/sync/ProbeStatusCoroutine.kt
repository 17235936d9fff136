/*
 * Returns false when allowInProgress is true or the authenticated status call fails, and otherwise
 * returns its Boolean result.
 */
package app.sync

suspend fun HomeRepository.probeStatus(allowInProgress: Boolean): Boolean {
    return if (allowInProgress) {
        false
    } else {
        runCatching { session.callWithAuth(ApiRequestCoroutine(this, 6)::invoke) as Boolean }
            .getOrDefault(false)
    }
}
