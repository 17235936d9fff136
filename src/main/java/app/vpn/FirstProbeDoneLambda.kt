package app.vpn

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once per probe round, as soon as the first server has its result: shows the list with
 * that result at once instead of after the whole round ([VpnManager.prepare] shows it again at the end).
 */
internal class FirstProbeDoneLambda(
    private val started: Ref.BooleanRef,
    private val manager: VpnManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.publishServers()
    }
}
