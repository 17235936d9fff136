/*
 * Runs a Google sign-in: raises the submitting flag, gets an ID token from the callback, then
 * cancels any pending auth job and hands the token to exchangeIdToken. A fetch failure sets an
 * error message, a null token just returns, and finally clears the flag.
 */
package app.auth2

import app.log.Log2

/**
 * Сценарий входа через Google: получаем Google ID токен и обмениваем его на сессию
 */
internal suspend fun LoginViewModel.googleLogin(
    authGoogleLogin: suspend (String) -> String?,
    deviceId: String,
    exchangeIdToken: suspend (String) -> Unit
) {
    submittingMutable.value = true
    try {
        val idToken = try {
            authGoogleLogin(deviceId)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrown so the general Exception catch below cannot swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            Log2.warn("GoogleLogin", "вход через Google не удался", e)
            errorMutable.value =
                "Не получилось войти через Google: ${e.message ?: e.javaClass.simpleName}"
            return
        } ?: return
        authJob?.cancel()
        runWithErrorHandling { exchangeIdToken(idToken) }
    } finally {
        submittingMutable.value = false
    }
}
