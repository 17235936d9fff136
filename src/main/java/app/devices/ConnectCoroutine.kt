/*
 * Suspends while loadSubscriptionLink runs with the connect state, the repository and the
 * device-load state, adding no logic of its own.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.sync.HomeRepository
import app.vpn.ui.loadSubscriptionLink

private object ConnectCoroutine {
    suspend fun invokeSuspend(
        flowpipe: MutableState<AppConnectState>,
        repository: HomeRepository,
        flow: MutableState<DevicesLoad>
    ) {
        loadSubscriptionLink(flowpipe, repository, flow)
    }
}
