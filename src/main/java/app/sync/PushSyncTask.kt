/*
 * Refreshes the subscription, rechecks access, then signals the event bus; the result is always
 * true.
 */
package app.sync

import space.galberix.android.CrazyMessagingService

class PushSyncTask(private val service: CrazyMessagingService) {
    /** Обновляет подписку, проверяет доступ и оповещает об изменениях. */
    suspend fun run(): Boolean {
        val updatedAccess = service.appComponent.accounts.refreshSubscription()
        // The limit is shown unless the refresh returned Updated.
        service.appComponent.homeRepository.checkAccess(showLimit = updatedAccess != UpdateResult.Updated)
        service.appComponent.eventBus.tryEmit(Unit)
        return true
    }
}
