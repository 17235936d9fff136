/*
 * Wraps the holder's flow in a WrappedFlow and collects it with a ServiceWatcherStep built from
 * the manager, the holder and mode 8.
 */
package app.vpn

import L4.A_2
import L4.F_2
import app.data.FlowHolder
import app.sync.WrappedFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the holder's flow with a [ServiceWatcherStep].
 */
internal class CollectServersLambda(
    private val holder: FlowHolder,
    private val manager: VpnManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to A_2 throws ClassCastException when the holder's flow is of another type.
        F_2.e(WrappedFlow(holder.flow as A_2, 1))
            .collect(ServiceWatcherStep(manager, 8, holder))
    }

}
