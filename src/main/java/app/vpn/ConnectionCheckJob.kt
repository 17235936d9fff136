/*
 * Wraps one call: running it asks VpnManager to refresh its status.
 */
package app.vpn

internal class ConnectionCheckJob(
    private val vpn: VpnManager,
) {
    suspend fun run() {
        vpn.refreshStatus()
    }
}
