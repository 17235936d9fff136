/*
 * Background worker that builds a gzip payload from the diagnostic report and the log files, then
 * uploads it under authentication. It first skips signed-out users, then throttles non-daily,
 * non-requested reasons by the last_failure time, then checks the config flag unless support
 * asked. Timestamps go to the "diag_upload" preferences. HTTP rejections and unexpected errors end
 * in success, network errors retry twice, and cancellation is rethrown.
 */
package space.galberix.android

import app.diag.DiagReport
import app.log.Log2
import app.network.HttpStatusException
import app.sync.uploadDiagnostics

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream

/**
 * Фоновая отправка журнала диагностики.
 * reason="requested" — запрос поддержки, отправляется всегда; остальные причины проверяют флаг
 * в конфиге, а не-daily ещё и двухчасовой интервал с прошлой отметки.
 */
class DiagUploadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as CrazyApplication
        val container = app.container
        if (container.authStore.getAuthState().value == null) return Result.success()

        // A missing reason is treated as the daily run.
        val reason = inputData.getString("reason") ?: "daily"
        val prefs = applicationContext.getSharedPreferences("diag_upload", Context.MODE_PRIVATE)
        val requested = reason == "requested"
        // No stored value gives 0, so the interval passes. If last_failure was written 90 minutes
        // ago, 5,400,000 ms < 7,200,000 ms and the run is skipped.
        if (reason != "daily" &&
            !requested &&
            System.currentTimeMillis() - prefs.getLong("last_failure", 0L) < 2 * 60 * 60 * 1000L
        ) {
            return Result.success()
        }

        return try {
            // Без запроса поддержки отправка разрешена только флагом в конфиге.
            if (!requested && !container.api.getAppConfig().features.diagLogs) {
                if (reason == "daily") {
                    prefs.edit().putLong("last_daily", System.currentTimeMillis()).apply()
                }
                return Result.success()
            }
            // Отчёт, затем причина отправки и сжатые журналы.
            val body = DiagReport.build(applicationContext, container) +
                "Причина отправки: $reason\n\n"
            // The report text comes first, and zipLogs appends the log files to the same gzip
            // stream. The use block closes gz and writes the gzip trailer, so toByteArray must
            // come after it.
            val out = ByteArrayOutputStream()
            GZIPOutputStream(out).use { gz ->
                gz.write(body.toByteArray(Charsets.UTF_8))
                Log2.zipLogs(File(applicationContext.filesDir, "logs"), gz)
            }
            val bytes = out.toByteArray()
            container.authStore.callWithAuth { container.uploadDiagnostics(bytes, reason) }
            if (reason != "daily" && !requested) {
                // last_failure is written only after a successful upload for a reason other than
                // daily or requested.
                prefs.edit().putLong("last_failure", System.currentTimeMillis()).apply()
            }
            if (reason == "daily") {
                prefs.edit().putLong("last_daily", System.currentTimeMillis()).apply()
            }
            // Integer division: 3,500 bytes is logged as 3 KB.
            Log2.info("Diag", "журнал отправлен ($reason, ${bytes.size / 1024} КБ)")
            Result.success()
        } catch (e: HttpStatusException) {
            Log2.warn("Diag", "журнал не принят: HTTP ${e.statusCode}", null)
            Result.success()
        } catch (e: IOException) {
            // Сетевые сбои повторяем не больше двух раз.
            if (runAttemptCount < 2) Result.retry() else Result.success()
        } catch (e: CancellationException) {
            // It is rethrown so the worker stops instead of reporting success; it must stay above
            // the generic Exception catch.
            throw e
        } catch (e: Exception) {
            Log2.warn("Diag", "журнал не отправлен", e)
            Result.success()
        }
    }
}
