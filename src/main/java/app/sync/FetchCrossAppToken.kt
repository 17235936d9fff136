/*
 * Performs a blocking GET to the crossapp endpoint with the given parameters as the query string,
 * returning the body text on HTTP 200 and null for any other status.
 */
package app.sync

import android.net.Uri
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import app.log.Log2

class FetchCrossAppToken(private val params: LinkedHashMap<String, String>) {
    suspend operator fun invoke(): String? {
        val base = Uri.parse("https://oauth.telegram.org/crossapp").buildUpon()
        // LinkedHashMap keeps insertion order, so the parameters appear in the query in the order
        // they were added.
        for ((k, v) in params) base.appendQueryParameter(k, v)
        val u = URL(base.build().toString())
        val c = (u.openConnection() as HttpURLConnection).apply {
            connectTimeout = 8_000; readTimeout = 8_000
            setRequestProperty("Accept", "application/json")
        }
        try {
            if (c.responseCode != HttpURLConnection.HTTP_OK) return null
            return BufferedReader(
                InputStreamReader(
                    c.inputStream,
                    Charsets.UTF_8
                )
            ).readText()
        } catch (e: IOException) {
            // The IOException is logged and rethrown, so callers still see it, and disconnect runs
            // in finally either way.
            Log2.w(
                "TgLogin", "crossapp не ответил: ${e.message}", null
            ); throw e
        } finally {
            c.disconnect()
        }
    }
}
