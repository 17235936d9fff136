/*
 * Runs a Telegram OpenID login with PKCE. beginLogin makes a verifier and its S256 challenge,
 * records the attempt in currentConfig and optionally in shared preferences, opens an
 * authorization page, and suspends until the attempt's deferred completes. The page URL is first
 * requested as a crossapp login, through apiClient when one is set and otherwise directly. If that
 * fails, a locally built Telegram auth URL is opened instead. fetchIdToken exchanges an
 * authorization code and the config's verifier for an id_token by the same server-then-direct
 * route. A new beginLogin cancels the previous attempt's deferred and replaces it in
 * currentConfig.
 */
package app.sync

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Base64
import app.log.Log2
import app.network.ApiClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.CancellationException

object TelegramLogin {
    // Параметры последней начатой попытки входа; сбрасываются, когда
    // попытка завершается.
    @JvmField @Volatile var currentConfig: OAuthConfig? = null

    // Клиент нашего backend API; если он не задан, запросы идут напрямую.
    @Volatile var apiClient: ApiClient? = null

    /**
     * One SecureRandom is shared by every beginLogin call to generate the verifier bytes.
     */
    private val rnd = SecureRandom()

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings, and the
     * work runs on the IO pool.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField val stateFlow = MutableStateFlow<String?>(null)

    val state: StateFlow<String?> = stateFlow.asStateFlow()

    // стирает сохранённые параметры попытки входа
    @JvmStatic fun clearPreferences(context: Context) {
        context.applicationContext.getSharedPreferences("telegram_login", Context.MODE_PRIVATE).edit().clear().apply()
    }

    suspend fun beginLogin(
        context: android.content.Context,
        clientId: String,
        redirectUri: String,
        rememberParams: Boolean,
    ): String {
        // 32 random bytes (256 bits) encode to 43 unpadded base64url characters (256 / 6 rounded
        // up), which is inside the 43–128 length PKCE allows.
        val verifierBytes = ByteArray(32).apply { rnd.nextBytes(this) }
        val codeVerifier = Base64.encodeToString(verifierBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        // The S256 challenge is the base64url SHA-256 digest of the verifier's ASCII bytes, and
        // the 32-byte digest also comes out as 43 characters.
        val codeChallenge = Base64.encodeToString(
            java.security.MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray()),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )

        val config = OAuthConfig(clientId, redirectUri, codeVerifier, CompletableDeferred(), false)

        // Отменяем предыдущую попытку, если она ещё висит.
        currentConfig?.let { it.provider.cancel(null) }
        // The attempt is published before any I/O, so readers of currentConfig see it while
        // beginLogin is suspended below.
        currentConfig = config

        // This stores the three values fetchIdToken sends with a code, plus the start time.
        // Otherwise the values left by an earlier attempt are wiped.
        if (rememberParams) {
            context.applicationContext.getSharedPreferences("telegram_login", Context.MODE_PRIVATE).edit()
                .putString("client_id", clientId)
                .putString("redirect_uri", redirectUri)
                .putString("verifier", codeVerifier)
                .putLong("started_at", System.currentTimeMillis())
                .apply()
        } else {
            clearPreferences(context)
        }

        try {
            try {
                // The crossapp URL is tried first, and launchAuthorization runs only when it
                // returns false.
                val started = startLoginFlow(context, clientId, redirectUri, codeChallenge)
                // без ссылки от сервера открываем страницу авторизации сами
                if (!started && !launchAuthorization(context, clientId, redirectUri, codeChallenge)) {
                    // This IOException reaches the catch below, so the saved parameters are
                    // erased.
                    throw java.io.IOException("не удалось открыть Telegram или браузер")
                }
                // Waits up to 300,000 ms (five minutes). On expiry, TimeoutCancellationException
                // skips the IOException handler and only the finally block runs. A newer
                // beginLogin cancelling this deferred ends the wait the same way.
                return kotlinx.coroutines.withTimeout(300_000) {
                    config.provider.await()
                }
            } catch (e: java.io.IOException) {
                clearPreferences(context); throw e
            }
        } finally {
            // The identity check leaves a newer attempt's config in place, so only this call's own
            // config is cleared.
            if (currentConfig === config) currentConfig = null
        }
    }

    suspend fun fetchIdToken(config: OAuthConfig, code: String): String {
        // config.scope goes out as code_verifier, so it must hold the verifier whose challenge was
        // sent in the authorization request.
        val params = mapOf(
            "grant_type" to "authorization_code",
            "client_id" to config.clientId,
            "code" to code,
            "redirect_uri" to config.redirectUri,
            "code_verifier" to config.scope,
        )
        // A null from the server route (no client, a failure or a null body) triggers the direct
        // request on IO, with a copy of the parameters.
        val json = requestWithFallback("token") { it.getTelegramToken(params) }
            ?: withContext(Dispatchers.IO) {
                TelegramTokenRequest(LinkedHashMap(params)).request()
            }
        // optString gives "" when id_token is absent, so {"error":"x"} leads to the IOException. A
        // body that is not a JSON object throws JSONException instead.
        val idToken = JSONObject(json).optString("id_token")
        if (idToken.isNotEmpty()) return idToken
        throw IOException("Telegram не вернул id_token")
    }

    fun launchAuthorization(
        context: android.content.Context,
        clientId: String,
        redirectUri: String,
        codeChallenge: String,
    ): Boolean {
        // Carries the same PKCE parameters as the crossapp form, without android_sdk.
        val uri = android.net.Uri.parse("https://oauth.telegram.org/auth").buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid profile")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri)

        return try {
            // NEW_TASK is required when context is not an Activity, such as an application
            // context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // No installed app handles the URI.
            false
        }
    }

    // Запрашивает URL авторизации (crossapp) через наш сервер, при неудаче —
    // напрямую, и открывает его; false, если URL не получен или не открылся.
    suspend fun startLoginFlow(
        context: android.content.Context,
        clientId: String,
        redirectUri: String,
        codeChallenge: String,
    ): Boolean {
        val form = mapOf(
            "client_id" to clientId,
            "response_type" to "code",
            "scope" to "openid profile",
            "redirect_uri" to redirectUri,
            "android_sdk" to "1",
            "code_challenge" to codeChallenge,
            "code_challenge_method" to "S256",
        )
        // If both the server route and FetchCrossAppToken yield null, the method returns false
        // without opening anything.
        val json = requestWithFallback("crossapp") { it.initiateCrossAppLogin(form) }
            ?: withContext(Dispatchers.IO) {
                FetchCrossAppToken(LinkedHashMap(form))()
            } ?: return false

        // A parse error becomes null. For example, {"result":{"url":"X"}} has no top-level url, so
        // X is used.
        val url: String? = try {
            val root = JSONObject(json)
            // сервер отдаёт url либо на верхнем уровне, либо внутри result
            root.optString("url").takeIf { it.isNotEmpty() }
                ?: root.optJSONObject("result")?.optString("url")?.takeIf { it.isNotEmpty() }
        } catch (e: Throwable) { null }

        if (url.isNullOrEmpty()) return false

        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) { false }
    }

    // Выполняет запрос через наш сервер; null, если клиента нет или запрос не удался.
    suspend fun requestWithFallback(
        label: String,
        call: suspend (ApiClient) -> String?,
    ): String? {
        // Without a client no server call is made, and the caller goes direct.
        val api = apiClient ?: return null
        return try {
            call(api)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never swallowed as a server failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged with their message and turned into null, which makes the
            // caller fall back.
            Log2.w("TgLogin", "$label через наш сервер не прошёл (${e.message}) — пробуем напрямую", null)
            null
        }
    }
}
