package app.sync

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.VpnService
import android.os.Build
import android.widget.Toast
import app.log.Log2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import space.galberix.android.MainActivity

class VpnPermissionRequest(private val activity: MainActivity, private val variant: Int) {
    private suspend fun requestVpnPermission(): Boolean {
        // prepare returns null when VPN permission is already held, so no dialog is needed.
        val intent = VpnService.prepare(activity)
        val granted = if (intent == null) true else try {
            // The deferred is stored before launch so whatever completes activity.pendingJob
            // resumes this call.
            val job = CompletableDeferred<Boolean>()
            activity.pendingJob = job
            activity.vpnPermissionLauncher.launch(intent)
            job.await()
        } catch (error: ActivityNotFoundException) {
            Log2.warn("Vpn", "нет системного окна разрешения VPN", error)
            Toast.makeText(activity, "На этом устройстве система не даёт приложениям включать VPN", Toast.LENGTH_LONG).show()
            false
        }
        // POST_NOTIFICATIONS на Android 13+ спрашиваем ровно один раз
        if (granted && Build.VERSION.SDK_INT >= 33) {
            val prefs = activity.getSharedPreferences("home_cache", Context.MODE_PRIVATE)
            if (!prefs.getBoolean("notifications_asked", false)) {
                // The flag is saved before launching, so the notification prompt is never
                // repeated, even if dismissed.
                prefs.edit().putBoolean("notifications_asked", true).apply()
                activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        return granted
    }

    /** null — если проверка не удалась. */
    private suspend fun checkSupportAccess(): Boolean? = runCatching {
        activity.appContainer.authStore.callWithAuth { activity.appContainer.api.getSupportUnreadCount() }
    }.onFailure { if (it !is CancellationException) Log2.warn("Support", "непрочитанное не проверилось", it) }.getOrNull()

    /**
     * Variant 3 calls the API directly, so its failures propagate. Values above 3 return null
     * instead.
     */
    suspend fun run()= when (variant) {
        0 -> requestVpnPermission()
        1 -> activity.awaitGoogleSignIn()
        2 -> activity.awaitTelegramLogin()
        3 -> activity.appContainer.api.getSupportUnreadCount()
        else -> checkSupportAccess()
    }
}
