/*
 * Fetches a Telegram ID token for state and phone, clears saved login preferences, then completes
 * state.provider with the token or the exception.
 */
package app.sync

import app.log.Log2
import space.galberix.android.MainActivity

internal class TelegramLoginJob(
    private val state: OAuthConfig,
    private val phone: String,
    private val activity: MainActivity,
) {
    suspend fun run() {
        // Read once at the start and used by both the success and the failure branches.
        val usedCloud = state.usePkce

        try {
            val token = TelegramLogin.fetchIdToken(state, phone)
            TelegramLogin.clearPreferences(activity)

            // Если ожидание уже завершено или вход доводится после перезапуска — токен уходит в канал
            val posted = state.provider.complete(token)
            // When posted is true and this is not a PKCE run, the provider alone delivers the
            // token; otherwise it also goes to stateFlow.
            if (posted && !usedCloud) Unit
            else {
                TelegramLogin.stateFlow.tryEmit(token)
            }
        } catch (e: Exception) {
            // Only PKCE runs log the failure, but the provider is failed in every case.
            if (usedCloud) {
                Log2.warn("TgLogin", "не удалось довести вход после перезапуска", e)
            }

            state.provider.completeExceptionally(e)
        }
    }
}
