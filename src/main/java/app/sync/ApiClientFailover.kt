package app.sync

import app.network.ApiClient
import app.network.FailoverApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.ResponseBody

// ApiClient's requests that go through FailoverApiRequest (the base URLs in turn, app headers).

/**
 * One request through [FailoverApiRequest]: the base URLs in turn from the last that answered,
 * app headers, [queryParams] added to the URL; [configurer] sets the method and body, [parser]
 * reads the body of a successful answer.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ApiClient.failoverRequest(
    path: String,
    configurer: (Request.Builder) -> Request.Builder,
    queryParams: Map<String, String>,
    authorized: Boolean,
    parser: (ResponseBody) -> T,
): T = withContext(Dispatchers.IO) {
    FailoverApiRequest(
        this@failoverRequest, path, w4.c_2 { configurer(it as Request.Builder) }, queryParams, authorized,
        w4.c_2 { parser(it as ResponseBody) }, null
    ).p(Unit) as T
}

/** Telegram's token exchange through the cabinet server; the body text. */
suspend fun ApiClient.getTelegramToken(params: Map<String, String>): String =
    failoverRequest("cabinet/app/v1/auth/telegram/token", { it.post(formBody(params)) }, emptyMap(), false) { it.string() }

/** Telegram's cross-app authorization URL through the cabinet server; the body text. */
suspend fun ApiClient.initiateCrossAppLogin(form: Map<String, String>): String =
    failoverRequest("cabinet/app/v1/auth/telegram/crossapp", { it.post(formBody(form)) }, emptyMap(), false) { it.string() }

private fun formBody(fields: Map<String, String>): FormBody =
    FormBody.Builder().apply { for ((key, value) in fields) add(key, value) }.build()
