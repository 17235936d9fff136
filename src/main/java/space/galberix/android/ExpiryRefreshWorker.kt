/*
 * Worker that refreshes the subscription and passes checkAccess whether that refresh failed to
 * return Updated. from_push only chooses the log message. Signed-out users are skipped, and every
 * path returns success, so WorkManager never retries this job.
 */
package space.galberix.android

import app.log.Log2
import app.sync.UpdateResult

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.time.Duration

/**
 * Обновляет состояние подписки в фоне: по наступлению срока или по push-уведомлению.
 */
class ExpiryRefreshWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as CrazyApplication).container
        if (container.authStore.getAuthState().value == null) return Result.success()
        val fromPush = inputData.getBoolean("from_push", false)
        Log2.info(
            "Expiry",
            if (fromPush) "пуш: обновляем подписку в фоне" else "срок подписки подошёл — обновляем подписку",
        )
        val result = container.accounts.refreshSubscription()
        // checkAccess gets true for every result except Updated.
        container.homeRepository.checkAccess(result != UpdateResult.Updated)
        return Result.success()
    }

    companion object {
        // Задержки между попытками обновления.
        @JvmField
        val retryDelays: List<Duration> = listOf(
            Duration.ofSeconds(70),
            Duration.ofMinutes(4),
        )

    }
}
