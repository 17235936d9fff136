/*
 * Suspends while loadSubscriptionLink runs with the given connect state, repository and load
 * state, doing nothing else before or after.
 */
package app.devices

import androidx.compose.runtime.MutableState
import app.sync.HomeRepository
import app.vpn.ui.loadSubscriptionLink

private object DisconnectCoroutine {
    suspend fun invokeSuspend(
        flowpipe: MutableState<AppConnectState>,
        repository: HomeRepository,
        flow: MutableState<DevicesLoad>
    ) {
        loadSubscriptionLink(flowpipe, repository, flow)
    }
}
