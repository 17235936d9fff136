/*
 * Sends one device action to the repository, chosen by kind.
 */
package app.devices

import app.sync.HomeRepository

private object LoadItemCoroutine {
    suspend fun invokeSuspend(
        kind: Int,
        repository: HomeRepository,
        request: DevicesDialog
    ) {
        // The kind must match the request type: 0 needs Disconnect, 1 needs Merge and any other
        // value needs Revoke, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                repository.disconnectDevice((request as DevicesDialog.Disconnect).device)
            }
            1 -> {
                repository.notifyOtherClientUsed((request as DevicesDialog.Merge).device.userAgent.orEmpty())
            }
            else -> {
                repository.revokeLogin((request as DevicesDialog.Revoke).device)
            }
        }
    }
}
