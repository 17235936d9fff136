/*
 * Forwards the stored parameters unchanged to the API's Telegram token request.
 */
package app.sync

import app.network.ApiClient

class RequestAuthToken(private val params: LinkedHashMap<String, String>) {
    suspend operator fun invoke(api: ApiClient): Any? =
        api.getTelegramToken(params)
}
