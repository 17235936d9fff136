package app.network

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts a one-field JSON body holding a string: kind 0 the e-mail of a password reset, any other
 * kind a push token.
 */
class AuthRequestBuilder(
    private val client: ApiClient,
    private val value: String,
    private val kind: Int
) : (Request.Builder) -> Unit {
    override fun invoke(builder: Request.Builder) {
        val field = if (kind == 0) "email" else "token"
        builder.post(client.buildJsonBody(mapOf(field to value)).toRequestBody(ApiClient.JSON_MEDIA_TYPE))
    }
}
