/*
 * Posts formParams as a URL-encoded form to Telegram's token endpoint, with 15 s connect and read
 * timeouts, and returns the raw response body as text.
 */
package app.sync

import app.actions.SelectorMapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap

/** POST на oauth.telegram.org/token; поднимает [IOException] на не-200. */
internal class TelegramTokenRequest(private val formParams: LinkedHashMap<String, String>) {
    suspend fun request(): String {
        val url = URL("https://oauth.telegram.org/token")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.setRequestProperty("Accept", "application/json")
        return try {
            // Each entry is turned into text by SelectorMapper(20), and the results are joined
            // with &.
            val body = formParams.entries.joinToString("&", transform = { SelectorMapper(20)(it) as CharSequence })
            // use closes the output stream after writing, and toByteArray encodes the body as
            // UTF-8.
            connection.outputStream.use { it.write(body.toByteArray()) }
            val responseCode = connection.responseCode
            // Any code other than 200, including other 2xx codes, raises IOException carrying the
            // code.
            if (responseCode != HttpURLConnection.HTTP_OK) throw IOException("Telegram: HTTP $responseCode")
            connection.inputStream.bufferedReader().readText()
        } finally {
            // Runs on both success and exception, so the connection is released either way.
            connection.disconnect()
        }
    }
}
