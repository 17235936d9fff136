package app.auth

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/** Reads the expiry of a JWT access token without checking its signature. */
object TokenCheck {
    // Refresh this long before the token runs out, so a request does not race the expiry.
    private const val MARGIN_SECONDS = 5 * 60L

    /** True when the token's "exp" is within the margin; a token without a readable "exp" is left alone. */
    fun needsRefresh(accessToken: String): Boolean {
        val exp = runCatching {
            val payload = String(Base64.getUrlDecoder().decode(accessToken.split('.')[1].trimEnd('=')))
            Json.parseToJsonElement(payload).jsonObject["exp"]?.jsonPrimitive?.longOrNull
        }.getOrNull() ?: return false
        return exp - System.currentTimeMillis() / 1000 < MARGIN_SECONDS
    }
}
