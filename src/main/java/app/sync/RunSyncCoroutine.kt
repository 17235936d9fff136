/*
 * Has linkAccounts refresh its stale profiles, with nothing else done here.
 */
package app.sync

suspend fun AppRepository.runSync() {
    linkAccounts.refreshStaleProfiles()
}
