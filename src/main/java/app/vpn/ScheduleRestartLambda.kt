package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the manager's state with [ScheduleStopLambdaStep] in mode 1.
 */
internal class ScheduleRestartLambda(
    private val manager: VpnManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same collector as ScheduleStopLambda, differing only by mode 1.
        manager.state.collect(ServiceWatcher(manager, 1))
    }

}
