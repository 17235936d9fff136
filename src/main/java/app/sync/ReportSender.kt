/*
 * Sends a support report, optionally with the app log, and turns failures into IOExceptions that
 * carry user-facing Russian messages. The class holds the log directory and log file-name format
 * that SupportReportUploader reads, and it runs the upload inside the auth store's callWithAuth.
 */
package app.sync

import android.app.Activity
import app.network.HttpStatusException
import app.log.Log2
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TAG = "Report"

class ReportSender(
    @JvmField val activity: Activity,
    @JvmField val container: AppRepository
) {
    @JvmField val logDir = File(activity.filesDir, "logs")

    /** Имя файла лога: acmeapp-log-yyyyMMdd-HHmm.txt. */
    fun newLogFileName(): String =
        "acmeapp-log-" + SimpleDateFormat("yyyyMMdd-HHmm", Locale.US)
            .format(Date()) + ".txt"

    /**
     * Заявка в поддержку. При includeLog к ней прикладывается журнал.
     *
     * Ошибки пробрасываются как IOException с готовой русской причиной.
     */
    suspend fun sendReport(description: String, includeLog: Boolean) {
        try {
            Log2.info(TAG, "отправка в поддержку, журнал: $includeLog")
            container.authStore.callWithAuth {
                SupportReportUploader(includeLog, this@ReportSender, description).invoke()
            }
        } catch (e: HttpStatusException) {
            Log2.warn(TAG, "не отправилось: HTTP ${e.statusCode}", null)
            // Codes of 500 and above map to a generic outage text, while other codes are echoed.
            // For example, 404 becomes "ошибка 404".
            val reason = when {
                e.statusCode >= 500 -> "поддержка временно недоступна"
                else -> "ошибка ${e.statusCode}"
            }
            throw IOException(reason)
        } catch (e: IOException) {
            // Any other IOException is logged with its cause and then rethrown with a fixed
            // no-connection message, so the original exception is not passed on.
            Log2.warn(TAG, "не отправилось: сеть", e)
            throw IOException("нет связи с сервером")
        }
    }
}
