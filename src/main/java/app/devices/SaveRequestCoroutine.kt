/*
 * Reloads the device list first, then follows up: a scanned URL is submitted as a pairing code, or
 * otherwise a dry run checks the device limit.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.sync.HomeRepository
import app.vpn.ui.checkDeviceLimit
import app.vpn.ui.submitPairingCode
import app.vpn.ui.loadDevices
import kotlinx.coroutines.CoroutineScope

private object SaveRequestCoroutine {
    suspend fun invokeSuspend(
        scanUrl: String?,
        dryRun: Boolean,
        repository: HomeRepository,
        flowpipe: MutableState<ToolbarState>,
        flow: MutableState<LoginState>,
        statusBuffer: MutableState<LoginInputState>,
        coroutineScope: CoroutineScope,
        flow2: MutableState<Boolean>,
        state: MutableState<DevicesClipboardStatus>
    ) {
        loadDevices(repository, flowpipe, flow)
        // The scanned URL takes precedence, dryRun is consulted only without one, and with neither
        // nothing more happens after the reload.
        if (scanUrl != null) {
            submitPairingCode(coroutineScope, flow2, repository, statusBuffer, flowpipe, flow, scanUrl) {}
        } else if (dryRun) {
            checkDeviceLimit(flow, statusBuffer, state)
        }
    }
}
