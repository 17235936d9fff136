package app.sync

import app.network.ApiClient

/** Вход через Telegram из другого приложения: параметры передаются серверу кабинета. */
internal class TelegramCrossAppAuth(private val params: LinkedHashMap<String, String>) {

    /**
     * The LinkedHashMap keeps the parameters in their insertion order.
     */
    suspend fun run(repository: ApiClient) =
        repository.failoverRequest(
            "cabinet/app/v1/auth/telegram/crossapp",
            { it },
            params,
            false,
            { },
        )
}
