/*
 * Function object that hands flow collection to repeatOnLifecycle, with StartIfReadyLambda as the
 * repeated block carrying the context, the flow and the same o0_2 receiver.
 */
package app.vpn.setup

import F.o0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Restarts the collection of [flow] each time [lifecycle] reaches [state].
 */
internal class LifecycleRepeatLambda(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<*>
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(scope: o0_2) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, cancelling the block when
        // the lifecycle drops below state and relaunching it when it returns.
        lifecycle.repeatOnLifecycle(state, StartIfReadyLambda(context, flow, scope))
    }

}
