package app.sync

import app.log.Log2
import kotlinx.coroutines.delay

/**
 * Через 2 с, если вход всё ещё ждёт ответа Telegram, снова включает кнопку.
 */
internal class LoginTimeoutJob(private val state: OAuthConfig) {
    suspend fun run() {
        delay(2_000)
        // The identity check leaves a newer login session alone and skips a closed one.
        if (TelegramLogin.currentConfig === state && !state.isClosed) {
            Log2.info(
                "TgLogin",
                "вернулись в приложение без ответа Telegram — кнопка снова доступна",
            )
            
            // A null result ends the wait without a token.
            state.provider.complete(null)
        }
    }
}
