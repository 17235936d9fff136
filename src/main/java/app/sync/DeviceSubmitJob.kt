/*
 * Hands a DeviceSubscriptionTask for deviceId to the repository session's callWithAuth.
 */
package app.sync

private class DeviceSubmitJob(
    private val repository: HomeRepository,
    private val deviceId: String,
) {
    suspend fun run() {
        repository.session.callWithAuth(DeviceSubscriptionTask(repository, deviceId, 3))
    }
}
