/*
 * Fetches networks through an authorized call; mock mode and any failure both yield an empty list.
 */
package app.sync

private suspend fun HomeRepository.fetchTrialList(isMock: Boolean): List<Any?> {
    if (isMock) {
        return emptyList()
    }
    return runCatching { session.callWithAuth { api.getNetworks() } }
        .getOrElse { emptyList() }
}
