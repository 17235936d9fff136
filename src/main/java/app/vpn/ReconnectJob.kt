/*
 * Waits reconnectDelays[attempt], so attempt must be a valid index, then refreshes status only if
 * the VPN is enabled, Disconnected and its process is not running.
 */
package app.vpn

import app.log.Log2 as Log
import kotlinx.coroutines.delay

// повторное подключение, если процесс VPN остановился при включённом VPN
internal class ReconnectJob(
    private val attempt: Int,
    private val vpn: VpnManager,
) {
    suspend fun run() {
        delay(VpnManager.reconnectDelays[attempt])
        if (vpn.enabled && vpn.status.value is Disconnected && !vpn.isRunning()) {
            Log.info("CrazyVpn", "переподключение после остановки процесса VPN (попытка ${attempt + 1})")
            vpn.refreshStatus()
        }
    }
}
