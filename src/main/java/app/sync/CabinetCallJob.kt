/*
 * Sends one cabinet API request chosen by kind: 0 revokes the paired device deviceId through a
 * HomeRepository's api, and any other value marks the support chat read through a
 * SupportRepository's api.
 */
package app.sync

import app.actions.SelectorMapper
import app.network.ApiClient
import app.network.IdRequestBuilder

private class CabinetCallJob(
    private val kind:Int,
    private val deviceId: Int,
    private val owner: Any,
) {
    suspend fun run() {
        when(kind){ 0 -> {
            // owner must match kind, or this cast throws ClassCastException.
            val repository = owner as HomeRepository
            val session = repository.api
            ApiClient.send( session, "cabinet/app/v1/devices/paired/$deviceId/revoke", true, SelectorMapper(23) )

        }
            else -> {
                val repository = owner as SupportRepository
                val session = repository.api
                ApiClient.send( session, "cabinet/support/chat/read", true, IdRequestBuilder(deviceId, 1) )
            }
        }
    }
}
