/*
 * Running it delegates once to VpnManager.refreshStatus with no other work.
 */
package app.vpn

internal class VpnRefreshJob(
    private val vpn: VpnManager,
) {
    suspend fun run() {
        vpn.refreshStatus()
    }
}
