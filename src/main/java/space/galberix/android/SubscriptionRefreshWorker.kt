package space.galberix.android

import app.log.Log2
import app.sync.AppRepository
import app.sync.UpdateResult
import app.sync.runSync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Ежечасное обновление: профили по ссылкам, а для вошедшего аккаунта ещё и его подписка.
 */
class SubscriptionRefreshWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as CrazyApplication).container
        // Profiles added by link work without an account, so they refresh in any case. A failure
        // only goes to the log; the account's subscription is still refreshed.
        runCatching { container.runSync() }
            .onFailure { Log2.warn("CrazySub", "профили по ссылкам не обновились", it) }
        // With no session there is no subscription of the account to refresh.
        if (container.authStore.getAuthState().value != null) refreshSubscriptions(container)
        // The job always ends as success; the next hourly run tries again.
        return Result.success()
    }

    suspend fun refreshSubscriptions(container: AppRepository) {
        val result = container.accounts.refreshSubscription()
        // As in ExpiryRefreshWorker: checkAccess is forced when the refresh returned anything but
        // Updated.
        container.homeRepository.checkAccess(result != UpdateResult.Updated)
    }
}
