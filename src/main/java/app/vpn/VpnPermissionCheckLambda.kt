/*
 * Places two checks before the tunnel starts: VPN consent and a non-empty app selection. When a
 * check fails, it sets an ErrorState on the manager and returns without connecting.
 */
package app.vpn

import android.net.VpnService
import app.log.Log2
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for VPN consent when needed, checks the app selection and then connects.
 */
internal class VpnPermissionCheckLambda(
    private val manager: VpnManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // VpnService.prepare returns a non-null Intent only while the user has not yet consented,
        // so null means no prompt is needed.
        val needsConsent = VpnService.prepare(manager.context) != null
        if (needsConsent) {
            val requester = manager.permissionRequest
            // A missing permissionRequest counts as a refusal; otherwise the suspending
            // requester's answer decides.
            val granted = if (requester == null) false else requester()
            if (!granted) {
                Log2.d("CrazyVpn", "разрешение на VPN не дано", null)
                manager.state.value = ErrorState("Нужно разрешение на VPN")
                return
            }
        }
        // This check runs after consent, so an empty selection is reported only once permission is
        // settled.
        if (manager.isAppListEmpty()) {
            Log2.d(
                "CrazyVpn",
                "режим «все напрямую, кроме выбранных»: не выбрано ни одного приложения",
                null
            )
            manager.state.value = ErrorState("Выберите приложения для VPN в настройках")
            return
        }
        manager.startTunnel()
    }

}
