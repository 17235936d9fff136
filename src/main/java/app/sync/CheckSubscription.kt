/*
 * Fetches subscription status through the authenticated session, turning any thrown failure into
 * null.
 */
package app.sync

import space.galberix.core.api.SubscriptionStatusResponse

class CheckSubscription(private val repository: DevicesRepository) {
    suspend operator fun invoke(): SubscriptionStatusResponse? = runCatching {
        repository.session.callWithAuth { repository.api.getSubscriptionStatus() }
    }.getOrNull()
}
