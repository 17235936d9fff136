/*
 * Fetches auto-update data through an authorized call; failures are not caught here.
 */
package app.sync

private suspend fun HomeRepository.loadRepository(): AutoUpdateRepository? {
    return session.callWithAuth { api.getAutoUpdate() }
}
