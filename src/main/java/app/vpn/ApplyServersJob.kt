/*
 * Holds a server list and force flag and hands both to VpnManager.applyServers.
 */
package app.vpn

internal class ApplyServersJob(
    private val vpn: VpnManager,
    private val servers: java.util.ArrayList<ServerItem>,
    private val force: Boolean,
) {
    suspend fun run() {
        vpn.applyServers(servers, force)
    }
}
