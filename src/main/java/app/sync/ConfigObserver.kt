package app.sync

import app.core.ServiceHolder
import app.session.SessionStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Следит за сессией и сообщает об изменении входа в аккаунт. */
class ConfigObserver(
    private val holder: ServiceHolder,
) {
    suspend operator fun invoke() {
        // holder.store must be a SessionStore, or this cast throws.
        val sessions = (holder.store as SessionStore).session
        // Fires only on sign-in and sign-out transitions, not on every session update.
        sessions
            .map { it != null }
            .distinctUntilChanged()
            .collect { signedIn -> holder.onSignedInChanged(signedIn) }
    }
}
