/*
 * Suspending function object that probes one resolved address through VpnManager.probeServer,
 * passing the mutex, semaphore and server list through unchanged, so every probe started by one
 * load shares them.
 */
package app.vpn

import kotlinx.coroutines.sync.Mutex as a_2
import kotlinx.coroutines.sync.Semaphore as e_2
import kotlinx.coroutines.CoroutineScope

/**
 * Probes one resolved address of [config].
 */
internal class ConnectServerLambda(
    private val config: XrayProfile,
    private val name: String,
    private val request: ResolvedServers,
    private val outbound: a_2,
    private val inbound: e_2,
    private val manager: VpnManager,
    private val servers: List<*>
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? {
        // A null result is allowed here; LoadServersLambda drops nulls before it picks the best
        // value.
        return VpnManager.probeServer(outbound, inbound, manager, servers, config.id, name, request.probeFlag)
    }
}
