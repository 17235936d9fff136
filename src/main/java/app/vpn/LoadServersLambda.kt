/*
 * Runs the whole probe cycle for one profile. It resolves the addresses on the IO dispatcher, then
 * probes every address in parallel through ConnectServerLambda. When no probe returns a value, it
 * probes the fallback address once. It then records the result in the manager and clears the
 * profile's bookkeeping entries. Loads share the started flag, and FirstProbeDoneLambda is
 * launched by a load that finds the flag unset.
 */
package app.vpn

import F4.p_2
import F4.w_2
import kotlinx.coroutines.sync.Mutex as a_2
import kotlinx.coroutines.sync.Semaphore as e_2
import app.stats.LinkStatsUpdate
import k4.l_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves the addresses of [config], probes them in parallel (or the fallback
 * address when none answered), stores the result and reports it for `link:` servers.
 */
internal class LoadServersLambda(
    private val config: XrayProfile,
    private val manager: VpnManager,
    private val outbound: a_2,
    private val inbound: e_2,
    private val servers: List<*>,
    private val started: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result from PingServerJob skips both the parallel probes and the fallback, so
        // best stays null.
        @Suppress("UNCHECKED_CAST") val resolved: ResolvedServers? = withContext(Dispatchers.IO, PingServerJob(config, manager, null) as suspend CoroutineScope.() -> ResolvedServers?)
        var best: Int? = if (resolved == null) {
            null
        } else {
            // A failing probe makes awaitAll throw, so the later steps are skipped, including the
            // removals from pendingServerIds and activeProbes.
            val results = resolved.addresses.map { address ->
                scope.async(block = ConnectServerLambda(config, address, resolved, outbound, inbound, manager, servers))
            }.awaitAll()
            l_2.C(results.filterNotNull()) as Int?
        }
        // The fallback is tried only when resolution succeeded but no address probe produced a
        // value.
        if (best == null && resolved != null) {
            val fallbackAddress = resolved.fallbackAddress
            if (fallbackAddress != null) {
                best = VpnManager.probeServer(
                    outbound, inbound, manager, servers, config.id, fallbackAddress, resolved.probeFlag
                )
            }
        }
        manager.serverLatencies.put(config.id, best)
        val id = config.id
        // "link:<host>/..." ids report their stats under the host part
        val host = if (w_2.n(id, "link:", false)) {
            val afterScheme = p_2.H(id, "link:")
            p_2.S(afterScheme, '/', afterScheme)
        } else {
            null
        }
        if (host != null) {
            val stats = manager.linkStats
            if (stats != null) {
                stats.runOnExecutor(LinkStatsUpdate(stats, config, host, best, 2))
            }
        }
        // The id is removed only after the latency and the link stats have been recorded.
        manager.pendingServerIds.remove(id)
        manager.activeProbes.remove(id)
        // The first load here to find the flag unset sets it, then launches FirstProbeDoneLambda
        // with that same flag.
        if (!started.element) {
            started.element = true
            scope.launch(block = FirstProbeDoneLambda(started, manager))
        }
    }
}
