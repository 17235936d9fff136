package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 1.5 s and reconnects when the state is still [ConnectedState] or
 * [ConnectingState], unless no apps are selected for the VPN.
 */
internal class DelayedReconnectLambda(
    private val manager: VpnManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        // State is read after the 1.5 s wait, so a change during it skips the reconnect.
        val current = manager.state.value
        if (current is ConnectedState || current is ConnectingState) {
            if (manager.isAppListEmpty()) return
            manager.startTunnel()
        }
    }
}
