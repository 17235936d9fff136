/*
 * Turns the stored auth state into a signed-in flag and reports each change of that flag to
 * PushTokenHolder.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import push.PushTokenHolder

/** Следит за сессией и сообщает об изменении входа в аккаунт. */
class ConfigObserver(
    private val holder: PushTokenHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessions = holder.store.getAuthState()
        // Any non-null auth state counts as signed in, and distinctUntilChanged drops repeats, so
        // onSignedInChanged runs only on transitions.
        sessions
            .map { it != null }
            .distinctUntilChanged()
            .collect { signedIn -> holder.onSignedInChanged(signedIn) }
    }
}
