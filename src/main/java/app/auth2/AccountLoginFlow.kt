package app.auth2

import app.network.HttpStatusException

// Входы по почте и по номеру аккаунта: известный код отказа сервера возвращает
// форму с текстом ошибки, остальные ошибки летят дальше.

/** Вход email+пароль → [persistSession]; 401, 403 и 422 возвращают форму с текстом ошибки */
internal suspend fun LoginViewModel.emailLogin(email: String, password: String) {
    try {
        val response = api.loginWithEmail(email.trim(), password, device)
        persistSession(response)
    } catch (e: HttpStatusException) {
        // Only these three statuses become form errors; any other status or non-HTTP failure
        // propagates to the caller.
        val entry = when (e.statusCode) {
            401 -> EmailEntry("Неверная почта или пароль")
            403 -> EmailEntry(
                "Почта не подтверждена — откройте ссылку из письма о регистрации"
            )

            422 -> EmailEntry("Проверьте адрес почты")
            else -> throw e
        }
        authStateMutable.value = entry
    }
}

/** Вход по номеру аккаунта → [saveSession]; 401 «нет такого аккаунта» */
internal suspend fun LoginViewModel.phoneLogin(phone: String) {
    try {
        val digits = phone.filter { it.isDigit() }
        // The unfiltered input goes to the server; only the display code is digits-only.
        val response = api.loginWithDevice(phone, device)
        // The digits are grouped in fours for display, e.g. "123456789012" becomes "1234 5678
        // 9012", and "12345" becomes "1234 5".
        saveSession(response, digits.chunked(4).joinToString(" "))
    } catch (e: HttpStatusException) {
        when (e.statusCode) {
            401 -> {
                val entry = NumberEntry("Неверный номер аккаунта")
                authStateMutable.value = entry
            }
            else -> throw e
        }
    }
}
