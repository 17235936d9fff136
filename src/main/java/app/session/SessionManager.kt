/*
 * Keeps the signed-in session and the last used account number in SharedPreferences, mirrored by
 * two state flows, and wraps authenticated calls with token refresh. saveSession and
 * setLastAccountNumber edit the preferences first and then set the flow. callWithAuth refreshes a
 * token that TokenCheck flags before the call, and after a 401 it refreshes once and runs the
 * block again. refreshAccessToken runs under a mutex and skips work once the stored token differs
 * from the failed one. With several callers holding the same failed token, only the first
 * refreshes. The api property must be assigned before anything that refreshes or calls the server.
 */
package app.session

import android.content.SharedPreferences
import app.auth.TokenCheck
import app.network.ApiClient
import app.network.HttpStatusException
import app.storage.StateStore
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class SessionManager(
    val stateStore: StateStore,
) {
    private val prefs: SharedPreferences
        get() = stateStore.preferences

    lateinit var api: ApiClient
    @Volatile @JvmField var pendingAccount: String? = null
    /**
     * Set only in refreshSessionIfNeeded and never cleared here, so after one fresh token still
     * fails TokenCheck the proactive check is skipped for the life of this instance.
     */
    @Volatile private var tokenValidated: Boolean = false
    @Volatile var sessionCallback: (() -> Any?)? = null

    /**
     * Without both tokens there is no session; a missing user id reads as 0, auth type as "app"
     * and the limited flag as false.
     */
    private fun readSession(): Session? {
        val access = prefs.getString(KEY_ACCESS, null) ?: return null
        val refresh = prefs.getString(KEY_REFRESH, null) ?: return null
        return Session(
            prefs.getInt(KEY_USER, 0),
            access,
            refresh,
            prefs.getString(KEY_AUTH_TYPE, null) ?: AUTH_TYPE_APP,
            prefs.getString(KEY_ACCOUNT_NUMBER, null),
            prefs.getBoolean(KEY_LIMITED, false),
        )
    }

    private val authState = MutableStateFlow(readSession())
    val authStateView: StateFlow<Session?> = authState.asStateFlow()
    private val refreshMutex = Mutex()

    private val accountState = MutableStateFlow(prefs.getString(KEY_LAST_ACCOUNT, null))
    val accountStateView: StateFlow<String?> = accountState.asStateFlow()

    fun getAccessToken(): String? = authState.value?.accessToken

    suspend fun <T> callWithAuth(block: suspend () -> T): T {
        refreshSessionIfNeeded()
        // Read after the proactive refresh, so the retry compares against the token the block
        // actually used.
        val tokenAtStart = getAccessToken()
        return try {
            block()
        } catch (e: HttpStatusException) {
            // Only one retry: a 401 from the second run propagates. Example: the block fails with
            // token A, the refresh stores B, and the block runs again with B.
            if (e.statusCode == 401 && tokenAtStart != null) {
                refreshAccessToken(failedAccessToken = tokenAtStart)
                block()
            } else {
                throw e
            }
        }
    }

    /**
     * Network errors and non-401 HTTP errors are swallowed, so the caller goes on with the old
     * token. A 401 propagates, and by then refreshAccessToken has signed out.
     */
    suspend fun refreshSessionIfNeeded() {
        val access = getAccessToken() ?: return
        if (tokenValidated) return
        if (!TokenCheck.needsRefresh(access)) return
        try {
            refreshAccessToken(failedAccessToken = access)
        } catch (e: HttpStatusException) {
            if (e.statusCode == 401) throw e
            return
        } catch (e: IOException) {
            return
        }
        // Stop retrying when the freshly issued token still needs a refresh.
        val newAccess = getAccessToken()
        if (newAccess != null && TokenCheck.needsRefresh(newAccess)) {
            tokenValidated = true
        }
    }

    fun getAuthState(): StateFlow<Session?> = authStateView

    /**
     * The account is remembered only for a full, non-limited session with a non-blank number. The
     * remembered account stays after the sign-out because saveSession(null) leaves
     * KEY_LAST_ACCOUNT alone.
     */
    fun signOut(preserveAccount: Boolean) {
        if (preserveAccount) {
            val account = authState.value
                ?.takeIf { !it.limited }
                ?.accountNumber
                ?.takeIf { it.isNotBlank() }
            if (account != null) {
                setLastAccountNumber(account)
            }
        }
        saveSession(null)
    }

    suspend fun refreshAccessToken(failedAccessToken: String?) {
        refreshMutex.lock(null)
        try {
            val session = authState.value ?: throw HttpStatusException("Not logged in", 401)
            // Another caller already replaced the token while this one waited on the lock. A null
            // failedAccessToken forces the refresh.
            if (failedAccessToken != null && session.accessToken != failedAccessToken) return
            val tokens = try {
                api.refreshToken(session.refreshToken)
            } catch (e: HttpStatusException) {
                // A rejected refresh token ends the session, keeping the account, and notifies the
                // callback before rethrowing. Other failures leave the session as it was.
                if (e.statusCode == 401) {
                    signOut(preserveAccount = true)
                    sessionCallback?.invoke()
                }
                throw e
            }
            // A sign-out or token change while the request was in flight wins over this result.
            if (authState.value?.accessToken != session.accessToken) return
            saveSession(
                Session.copy(
                    session, tokens.accessToken,
                    tokens.refreshToken
                )
            )
        } finally {
            refreshMutex.unlock(null)
        }
    }

    companion object {
        private const val KEY_ACCESS = "access"
        private const val KEY_REFRESH = "refresh"
        private const val KEY_USER = "user"
        private const val KEY_AUTH_TYPE = "auth_type"
        private const val KEY_ACCOUNT_NUMBER = "account_number"
        private const val KEY_LAST_ACCOUNT = "last_account_number"
        private const val KEY_LIMITED = "access_limited"
        private const val AUTH_TYPE_APP = "app"
    }

    fun setLastAccountNumber(value: String?) {
        prefs.edit().apply {
            // A null value removes the key. apply() updates the in-memory preferences at once and
            // writes to disk in the background.
            if (value == null) remove(KEY_LAST_ACCOUNT) else putString(KEY_LAST_ACCOUNT, value)
        }.apply()
        accountState.value = value
    }

    fun saveSession(session: Session?) {
        // Storing a session while none is signed in forgets the remembered account; replacing an
        // existing session, as a refresh does, keeps it.
        if (session != null && authState.value == null && accountState.value != null) {
            setLastAccountNumber(null)
        }
        prefs.edit().apply {
            if (session == null) {
                // Removes all six session keys; the last account number is kept.
                listOf(KEY_ACCESS, KEY_REFRESH, KEY_USER, KEY_AUTH_TYPE, KEY_ACCOUNT_NUMBER, KEY_LIMITED).forEach { remove(it) }
            } else {
                putString(KEY_ACCESS, session.accessToken)
                putString(KEY_REFRESH, session.refreshToken)
                putInt(KEY_USER, session.userId)
                putString(KEY_AUTH_TYPE, session.authType)
                putString(KEY_ACCOUNT_NUMBER, session.accountNumber)
                putBoolean(KEY_LIMITED, session.limited)
            }
        }.apply()
        authState.value = session
    }

    /** The signed-in session or null. It is the state flow itself, so Java callers may cast it to MutableStateFlow. */
    val session: StateFlow<Session?> get() = authState
    /**
     * Like session and currentSession, this is the same flow as authState.
     */
    val user: StateFlow<Session?> get() = authState
    val currentSession: StateFlow<Session?> get() = authState

    /** A deep link to open once the session being stored appears (set by the login screen). */
    @Volatile var pendingLoginDeepLink: String? = null

    /** Like [callWithAuth], handing the block the access token; without a session it fails as a 401. */
    suspend fun <T> authorized(block: suspend (accessToken: String) -> T): T = callWithAuth {
        // The token is read inside the block, so after a 401 the second run gets the refreshed
        // token.
        block(getAccessToken() ?: throw HttpStatusException("Not logged in", 401))
    }

    /** Ends the session; a purge also forgets the account number, otherwise it is kept for the next sign-in. */
    fun clearSession(purge: Boolean) = signOut(preserveAccount = !purge)

    /**
     * Unlike clearSession(false), this forgets the account number.
     */
    fun logout() = signOut(preserveAccount = false)

    /**
     * A login link of the signed-in user, opened while the session is temporary (limited): the
     * server exchanges it for a full session of the same user. Failures are only logged.
     */
    suspend fun confirmLink(token: String) {
        val response = try {
            callWithAuth { api.confirmHandoff(token) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("Handoff", "ссылка входа не подтвердила сессию", e)
            return
        }
        val current = authState.value ?: return
        // The response is dropped if the user signed out during the call or if it belongs to
        // another user.
        if (current.userId != response.user.id) return
        saveSession(
            Session(
                response.user.id, response.accessToken, response.refreshToken,
                response.user.authType ?: current.authType, response.accountNumber, response.limited,
            )
        )
    }

    /** Reads the account from the server and keeps the session's auth type in step with it. */
    suspend fun refreshProfile() {
        if (authState.value == null) return
        val me = try {
            callWithAuth { api.getMe() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        val latest = authState.value ?: return
        // Saves only for the same user when the server reports a different, non-null auth type;
        // the other fields come from the session read after the call.
        if (latest.userId != me.id || me.authType == null || latest.authType == me.authType) return
        saveSession(Session(latest.userId, latest.accessToken, latest.refreshToken, me.authType, latest.accountNumber, latest.limited))
    }
}
