package space.galberix.android

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Отправляет аналитику разбора ссылок: раз в сутки и вскоре после нового отчёта в очереди.
 */
class LinkStatsWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as CrazyApplication).container
        // false means the config could not be read or the server failed, so WorkManager retries
        // with the backoff the request was built with.
        return if (container.linkStats.sendPending()) Result.success() else Result.retry()
    }
}
