/*
 * Suspends while loadDevices runs with the repository and both given states, adding no logic of
 * its own.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.sync.HomeRepository
import app.vpn.ui.loadDevices

private object UpdateCoroutine {
    suspend fun invokeSuspend(
        repository: HomeRepository,
        flowpipe: MutableState<ToolbarState>,
        flow: MutableState<LoginState>
    ) {
        loadDevices(repository, flowpipe, flow)
    }
}
