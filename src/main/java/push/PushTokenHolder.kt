package push

import android.content.Context
import app.fonts.PromoActionsJob
import app.log.Log2
import app.network.ApiClient
import app.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Токен пушей этого устройства: хранит последний полученный токен и отправляет его на сервер,
 * пока в приложении выполнен вход. После выхода токен отправляется заново при следующем входе.
 */
class PushTokenHolder(
    context: Context,
    @JvmField val client: ApiClient,
    @JvmField val store: SessionManager,
    @JvmField val scope: CoroutineScope,
) {
    private val prefs = context.getSharedPreferences("push_token", Context.MODE_PRIVATE)
    private val mutex = Mutex()

    /** Последний токен от системы пушей или null, если его ещё не было. */
    fun currentToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** Новый токен от системы пушей: сохраняем и отправляем, если вошли. */
    suspend fun registerToken(token: String) {
        if (token != currentToken()) prefs.edit().putString(KEY_TOKEN, token).putBoolean(KEY_SENT, false).apply()
        syncToken()
    }

    /** Вход или выход из аккаунта. */
    suspend fun onSignedInChanged(signedIn: Boolean) {
        if (signedIn) syncToken() else reset()
    }

    /** Отправляет токен на сервер, если он есть, ещё не отправлен и вход выполнен. */
    suspend fun syncToken() {
        mutex.withLock {
            val token = currentToken() ?: return
            if (prefs.getBoolean(KEY_SENT, false) || store.getAuthState().value == null) return
            runCatching { PromoActionsJob(4, this, token).invoke() }
                .onSuccess { prefs.edit().putBoolean(KEY_SENT, true).apply() }
                .onFailure { Log2.warn("Push", "токен пушей не отправлен", it) }
        }
    }

    /** После выхода токен считается неотправленным. */
    fun reset() {
        prefs.edit().putBoolean(KEY_SENT, false).apply()
    }

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_SENT = "sent"
    }
}
