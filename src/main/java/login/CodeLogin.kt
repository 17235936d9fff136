package login

import app.session.Session
import app.sync.AppRepository
import kotlin.coroutines.cancellation.CancellationException
import space.galberix.android.MainActivity

/** The activity's sign-in services. */
class AuthService(container: AppRepository) {
    @JvmField val codeLogin = CodeLoginClient(container)
}

/**
 * Signs in with the token of a login link. A temporary (limited) session of the token's own user
 * is confirmed as a full one (linked); otherwise the token is exchanged for a new session.
 */
class CodeLoginClient(private val container: AppRepository) {
    suspend fun poll(key: String): CodeLoginResult {
        val auth = container.auth
        val current = auth.session.value
        return try {
            if (current != null && current.limited && MainActivity.parseUserIdFromToken(key) == current.userId) {
                auth.confirmLink(key)
                // confirmLink only logs its failures, so the session tells whether it worked.
                if (auth.session.value?.limited == false) CodeLoginLinked else CodeLoginError(null)
            } else {
                val response = container.api.loginWithHandoff(key, container.device)
                val user = response.user
                auth.saveSession(
                    Session(user.id, response.accessToken, response.refreshToken, user.authType, response.accountNumber, response.limited),
                )
                CodeLoginSuccess
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CodeLoginError(MainActivity.describeError(e))
        }
    }
}
