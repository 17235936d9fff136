/*
 * Throttles a diagnostics check on app open using a "last_open_check" stamp in the "diag_upload"
 * preferences, and pairs it with container creation in a callable chosen by kind. For a signed-in
 * session, the check starts DiagnosticsLogger on IO when "registered" is absent. It also enqueues
 * a unique daily upload when "last_daily" is more than 26 hours old.
 */
package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.log.Log2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import space.galberix.android.CrazyApplication
import space.galberix.android.DiagUploadWorker

/**
 * Проверка диагностики при открытии приложения, не чаще раза в 30 минут. Для вошедшего
 * пользователя регистрирует диагностику, если она ещё не зарегистрирована, и ставит отправку
 * суточного журнала, если тот опоздал больше чем на 26 часов.
 */
fun checkDiagUploadOnOpen(context: Context) {
    val application = context.applicationContext as CrazyApplication
    val prefs = application.getSharedPreferences("diag_upload", Context.MODE_PRIVATE)
    val now = System.currentTimeMillis()
    // The window is 1,800,000 ms. A missing stamp reads as 0, so the first open always passes.
    if (now - prefs.getLong("last_open_check", 0L) >= 30 * 60 * 1000L) {
        // The stamp is written before the session check, so an open while signed out still uses up
        // the window.
        prefs.edit().putLong("last_open_check", now).apply()
        val container = application.container
        if (container.authStore.session.value != null) {
            if (container.diagRegistration.prefs.getString("registered", null) == null) {
                container.scope.launch(Dispatchers.IO) { DiagnosticsLogger(application, container).invoke() }
            }
            val lastDaily = prefs.getLong("last_daily", 0L)
            // The first signed-in check only records a baseline, and nothing is uploaded.
            if (lastDaily == 0L) {
                prefs.edit().putLong("last_daily", now).apply()
            } else {
                val late = now - lastDaily
                // 26 hours is 93,600,000 ms. A 30-hour gap passes and is logged as "30 ч" through
                // integer division.
                if (late > 26 * 60 * 60 * 1000L) {
                    Log2.info(
                        "Diag",
                        "суточный журнал опоздал на ${late / 3_600_000} ч — отправляем при открытии",
                    )
                    val request = OneTimeWorkRequestBuilder<DiagUploadWorker>()
                        .setInputData(workDataOf("reason" to "daily"))
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                        )
                        .setInitialDelay(5L, TimeUnit.MINUTES)
                        .build()
                    // KEEP leaves an already queued "diag-daily-late" request in place.
                    // "last_daily" is not advanced here.
                    WorkManager.getInstance(application)
                        .enqueueUniqueWork("diag-daily-late", ExistingWorkPolicy.KEEP, request)
                }
            }
        }
    }
}

/** Создаёт граф зависимостей приложения. */
internal fun CrazyApplication.createAppContainer(): AppRepository = AppRepository(this)

/** Kind 1 builds the app container (CrazyApplication.container); kind 0 is the check on opening. */
class DiagnosticsInitializer(private val application: CrazyApplication, private val kind: Int) : () -> Any? {
    // Any kind other than 1 runs the check and yields Unit.
    override fun invoke(): Any? = if (kind == 1) application.createAppContainer() else checkDiagUploadOnOpen(application)
}
