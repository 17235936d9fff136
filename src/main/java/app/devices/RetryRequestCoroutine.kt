/*
 * Runs a device action, reloads the devices and shows an optional message, resetting the busy flag
 * however it ends.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.log.Log2
import app.sync.HomeRepository
import app.vpn.ui.loadDevices

private object RetryRequestCoroutine {
    suspend fun invokeSuspend(
        kind: suspend () -> Unit,
        flow: String?,
        repository: HomeRepository,
        flowpipe: MutableState<ToolbarState>,
        flow2: MutableState<LoginState>,
        flow3: MutableState<LoginInputState>,
        state: MutableState<Boolean>
    ) {
        try {
            try {
                kind()
                loadDevices(repository, flowpipe, flow2)
                if (flow != null) {
                    flow3.value = DevicesDialog.Message(flow)
                }
            } catch (error: Exception) {
                Log2.warn("Devices", "действие не выполнено", error)
                flow3.value = DevicesDialog.Message("Не получилось: " + (error.message ?: "ошибка сети"))
            }
            state.value = false
        } catch (error2: Throwable) {
            state.value = false
            throw error2
        }
    }
}
