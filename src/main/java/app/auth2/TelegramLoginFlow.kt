package app.auth2

import app.log.Log2
import space.galberix.core.api.TelegramLoginConfig

/**
 * Сценарий входа через Telegram
 *
 * 1. Пробуем нативную авторизацию в приложении Telegram
 * 2. Получился код — передаём его в [exchangeCode]
 * 3. Нативный вход упал с ошибкой — уходим на запасной путь через бота
 */
internal suspend fun LoginViewModel.telegramLogin(
    authTelegramLogin: suspend (String, String) -> String?,
    config: TelegramLoginConfig,
    openFallback: () -> Unit,
    exchangeCode: suspend (String) -> Unit
) {
    busyMutable.value = true
    try {
        // A null code ends the flow silently, with no fallback and no error.
        val oidcCode = try {
            authTelegramLogin(config.clientId, config.redirectUri)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrowing keeps a cancelled coroutine from being treated as a native failure and
            // opening the bot fallback.
            throw e
        } catch (e: Exception) {
            Log2.warn("TgLogin", "нативный вход Telegram не удался — входим через бота", e)
            // Busy is cleared before the fallback opens, so that path never starts with the busy
            // flag still set.
            busyMutable.value = false
            openFallback()
            return
        } ?: return
        authJob?.cancel()
        runWithErrorHandling { exchangeCode(oidcCode) }
    } finally {
        busyMutable.value = false
    }
}
