package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the manager's state with [ScheduleStopLambdaStep] in mode 0.
 */
internal class ScheduleStopLambda(
    private val manager: VpnManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 is the only difference from ScheduleRestartLambda.
        manager.state.collect(ServiceWatcher(manager, 0))
    }

}
