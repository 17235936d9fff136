package push

import android.content.Context

import app.fonts.PromoActionsJob
import app.log.Log2
import app.network.ApiClient
import app.session.SessionManager

import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.Executor

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Токен пушей FCM: хранит последний выданный токен и регистрирует его для вошедшего аккаунта
 * (`cabinet/app/v1/push/token`). Отвязку при выходе делает logout с [currentToken].
 */
class PushTokenHolder(
    context: Context,
    val client: ApiClient,
    val store: SessionManager,
    @JvmField val scope: CoroutineScope,
) {
    private val prefs = context.getSharedPreferences("push_token", Context.MODE_PRIVATE)

    /** Registrations run one at a time. */
    private val mutex = Mutex()

    /** Последний токен FCM или null, если его ещё не выдали. */
    fun currentToken(): String? = prefs.getString("token", null)

    /** Новый токен (от FCM или по входу): сохраняется и регистрируется, если есть сессия. */
    suspend fun registerToken(token: String) {
        mutex.withLock {
            prefs.edit().putString("token", token).apply()
            // Without a session the token waits for the next sign-in; one already registered for
            // this session is not sent again.
            if (store.getAccessToken() == null || prefs.getString("registered", null) == token) return
            runCatching { store.callWithAuth { PromoActionsJob(4, this, token).invoke() } }
                .onSuccess {
                    prefs.edit().putString("registered", token).apply()
                    Log2.info("Push", "токен пушей зарегистрирован")
                }
                .onFailure { Log2.warn("Push", "токен пушей не зарегистрирован", it) }
        }
    }

    /** Вход в аккаунт: токен берётся у FCM и регистрируется. */
    suspend fun onSignedInChanged(signedIn: Boolean) {
        // Sign-out needs nothing here: logout unbinds the token and calls reset.
        if (signedIn) syncToken()
    }

    suspend fun syncToken() {
        val token = runCatching { fetchToken() }
            .getOrElse {
                Log2.warn("Push", "токен пушей не получен", it)
                return
            }
        registerToken(token)
    }

    private suspend fun fetchToken(): String = suspendCancellableCoroutine { continuation ->
        val direct = Executor { it.run() }
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(direct) { continuation.resume(it) }
            .addOnFailureListener(direct) { continuation.resumeWithException(it) }
    }

    /** Выход из аккаунта: при следующем входе токен регистрируется заново. */
    fun reset() {
        prefs.edit().remove("registered").apply()
    }
}
