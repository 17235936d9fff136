package app.auth2

import android.util.Base64
import app.network.HttpStatusException
import org.json.JSONObject

/** Google ID токен → сессия; аккаунт не найден (404) — состояние [AuthState.AccountNotFound] */
internal suspend fun LoginViewModel.googleToken(idToken: String) {
    try {
        val response = api.loginWithGoogle(idToken, device, false, null)
        persistSession(response)
    } catch (e: HttpStatusException) {
        if (e.statusCode != 404) throw e
        // Почту достаём из payload токена; не прочиталась — идём дальше без неё
        val email = runCatching {
            // The payload is the second dot-separated part of the token. A token without it
            // throws, and runCatching turns that into a null email.
            val payload = idToken.split('.')[1]
            val json = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            // A missing or blank email claim gives null.
            JSONObject(String(json)).optString("email").ifBlank { null }
        }.getOrNull()
        authStateMutable.value = AccountNotFound(AuthProvider.Google, email)
    }
}
