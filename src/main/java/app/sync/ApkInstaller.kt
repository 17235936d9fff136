/*
 * Downloads fresh release details and decides between installing the already downloaded APK and
 * switching to a newer release. If the server version is not newer, the file is streamed into a
 * PackageInstaller session and committed, with the status delivered to InstallStatusReceiver
 * through a broadcast PendingIntent. If the server version is newer, the activity is handed to
 * UpdateManager and onNewerRelease runs on the main thread. Both paths clear installStarted on
 * UpdateManager.
 */
package app.sync

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import app.log.Log2 as AppLog
import app.log.CounterStore.instance as Metrics
import java.io.FileInputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import space.galberix.android.InstallStatusReceiver

/** Запускает установку скачанного APK через системный установщик. */
class ApkInstaller(
    private val updater: UpdateManager,
    private val downloaded: ReadyState,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        // Актуальные сведения о релизе с сервера
        val fresh = updater.fetchUpdate(downloaded.release)
        // Install only when the server has nothing newer: downloaded 120 with fresh 120 installs,
        // while fresh 121 takes the newer-release path below.
        if (fresh.versionCode <= downloaded.release.versionCode) {
            // -1 marks that no session exists yet, so a failure before createSession skips
            // abandoning.
            var sessionId = -1
            runCatching {
                val context = updater.context
                val installer = context.packageManager.packageInstaller
                val params = PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL,
                ).apply {
                    setSize(downloaded.file.length())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later this asks the system to install without a
                        // confirmation prompt.
                        setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                    }
                }
                sessionId = installer.createSession(params)
                // use closes the session handle after commit, whether or not commit throws.
                installer.openSession(sessionId).use { session ->
                    session.openWrite(
                        "galberix.apk",
                        0,
                        downloaded.file.length(),
                    ).use { out ->
                        FileInputStream(downloaded.file).use { input ->
                            input.copyTo(out, DEFAULT_BUFFER_SIZE)
                        }
                        // Flushes the written bytes to storage before the stream closes and the
                        // session is committed.
                        session.fsync(out)
                    }
                    // The session id as request code gives each session its own PendingIntent, and
                    // FLAG_MUTABLE lets the system add the install status extras.
                    val pending = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        Intent(context, InstallStatusReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                    )
                    // Явно помечаем, что после установки нужно перезапустить приложение.
                    context.getSharedPreferences("update_reopen", Context.MODE_PRIVATE).edit()
                        .putLong("armed_at", System.currentTimeMillis()).commit()
                    // Returns immediately, and the install result later arrives at
                    // InstallStatusReceiver.
                    session.commit(pending.intentSender)
                }
                // Logged once the session is committed, not once the install finishes.
                AppLog.info(
                    "Update",
                    "установка версии ${downloaded.release.versionName} передана системе",
                )
                Metrics.add(1L, "upd|install_start")
            }.onFailure { error ->
                AppLog.error("Update", "установка не началась", error)
                Metrics.add(1L, "upd|install_start_fail")
                // Abandon only a session that was actually created, and ignore errors during
                // cleanup.
                if (sessionId >= 0) {
                    runCatching {
                        updater.context.packageManager.packageInstaller.abandonSession(sessionId)
                    }
                }
                updater.stateView.value = FailedState(
                    downloaded.release,
                    "не удалось начать установку",
                )
            }
            // Cleared after both success and failure, so the flag stays set only while this call
            // runs.
            updater.installStarted = false
            return
        }
        // На сервере уже есть версия новее скачанной
        updater.installStarted = false
        // A weak reference keeps UpdateManager from holding the activity alive.
        updater.activityRef = WeakReference(activity)
        withContext(Dispatchers.Main) {
            updater.onNewerRelease(fresh)
        }
    }
}
