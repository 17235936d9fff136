/*
 * Loops without end, checking the app container's VPN state once a minute and, while it is
 * ConnectedState, starting XrayVpnService with the PROBE action.
 */
package app.sync

import android.content.Intent
import app.log.Log2
import app.vpn.ConnectedState
import kotlinx.coroutines.delay
import space.galberix.android.MainActivity
import space.galberix.core.vpn.XrayVpnService

/**
 * Раз в минуту, пока VPN подключён, запускает проверку сервера.
 */
private class VpnProbeLoop(private val activity: MainActivity) {
    suspend fun run() {
        while (true) {
            val vpnManager = activity.getAppContainer().vpn
            val context = vpnManager.context

            if (vpnManager.state.value is ConnectedState) {
                try {
                    context.startService(
                        Intent(context, XrayVpnService::class.java)
                            .setAction("space.galberix.vpn.PROBE")
                    )
                } catch (e: IllegalStateException) {
                    Log2.warn("CrazyVpn", "проверка сервера из фона не запущена", e)
                }
            }
            // Waiting in delay also lets cancellation of the coroutine stop the loop.
            delay(60_000)
        }
    }
}
