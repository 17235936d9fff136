/*
 * Unbinds the push token from the account and then logs the session out on the server. A 401 from
 * the unbind triggers a single token refresh and one retry. Only the logout outcome is returned.
 */
package app.sync

import app.network.HttpStatusException
import app.log.Log2 as AppLog
import app.session.Session
import space.galberix.core.api.TokenResponse

/**
 * Отвязывает токен пушей от аккаунта и завершает сессию на сервере.
 * 401 при отвязке → обновление токенов и повтор.
 */
class PushTokenRegistrar(
    private val storedToken: Session,
    private val token: String?,
    private val repository: AppRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        // Mutable so that a refresh can replace the token later passed to logout.
        var refreshToken = storedToken.refreshToken
        // A null token skips unbinding and goes straight to logout.
        token?.let { token ->
            var unbound = runCatching {
                repository.api.unbindPushToken(storedToken.accessToken, token)
            }
            val error = unbound.exceptionOrNull() as? HttpStatusException
            // Only an HttpStatusException with status 401 triggers a refresh, and any other
            // failure is kept as is.
            if (error != null && error.statusCode == 401) {
                // A failed refresh gives null, so unbound keeps the original 401.
                val renewed: TokenResponse? = runCatching {
                    repository.api.refreshToken(refreshToken)
                }.getOrNull()
                if (renewed != null) {
                    refreshToken = renewed.refreshToken
                    unbound = runCatching {
                        repository.api.unbindPushToken(renewed.accessToken, token)
                    }
                }
            }
            // The unbind result is only logged and never affects what invoke returns.
            unbound
                .onSuccess { AppLog.info("Push", "токен пушей отвязан от аккаунта") }
                .onFailure { AppLog.error("Push", "токен пушей не отвязан", it) }
        }
        // Logout uses the rotated refresh token if a refresh succeeded.
        val result = runCatching { repository.api.logout(refreshToken) }
        result.onFailure { AppLog.error("Auth", "выход на сервере не подтверждён", it) }
        return result
    }
}
