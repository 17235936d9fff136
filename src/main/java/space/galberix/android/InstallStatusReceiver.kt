/*
 * Reads EXTRA_STATUS from the installer's broadcast and defaults to STATUS_FAILURE, so an intent
 * without a status counts as a failure. On pending user action it starts the system's confirmation
 * intent. On success it does nothing. Every other status goes to the updater along with the
 * message, or an empty string, and the status code.
 */
package space.galberix.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller

/**
 * Итог сессии установки обновления от системного установщика: просит подтверждения у
 * пользователя или передаёт отказ в [app.sync.UpdateManager.onInstallFailed].
 */
class InstallStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity.
                context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            PackageInstaller.STATUS_SUCCESS -> Unit
            else -> {
                val reason = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE).orEmpty()
                (context.applicationContext as CrazyApplication).container.updater.onInstallFailed(reason, status)
            }
        }
    }
}
