package space.galberix.android

import app.log.Log2

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException

/**
 * Напоминание о конце подписки за [REMINDER_DAYS] дней до срока (inputData "days_before").
 */
class ExpiryWarningWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as CrazyApplication).container
        // With no session the job finishes without a reminder.
        if (container.authStore.getAuthState().value == null) return Result.success()
        val daysBefore = inputData.getInt("days_before", 0)
        // The subscription may have been renewed since the reminder was planned. If the status
        // can't be read, the planned reminder stands.
        val status = runCatching {
            container.authStore.callWithAuth { container.api.getSubscriptionStatus() }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val subscription = status?.subscription
        if (status != null && (subscription == null || subscription.daysLeft > daysBefore)) {
            return Result.success()
        }
        val days = subscription?.daysLeft ?: daysBefore
        val unit = when {
            days % 10 == 1 && days % 100 != 11 -> "день"
            days % 10 in 2..4 && days % 100 !in 12..14 -> "дня"
            else -> "дней"
        }
        Log2.info("Expiry", "до конца подписки $days $unit — напоминаем")
        // One id for all reminders, so a later one replaces the earlier.
        container.accounts.showNotification(
            22,
            "Подписка заканчивается",
            "Подписка закончится через $days $unit. Продлите её, чтобы VPN не отключился.",
        )
        return Result.success()
    }

    companion object {
        // За сколько дней до конца подписки напоминать.
        @JvmField
        val REMINDER_DAYS: List<Int> = listOf(7, 3, 1)
    }
}
