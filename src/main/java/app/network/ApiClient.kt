/*
 * Wraps the cabinet HTTP API: most public suspend methods build a path and, optionally, a JSON
 * body, pass them to executeRequest, and decode the returned text with jsonCodec into a DTO or one
 * of its fields. executeRequest runs on the IO dispatcher and tries the base URLs in turn,
 * starting at activeUrlIndex. It attaches the stored access token when asked and turns a non-2xx
 * answer into HttpStatusException. A few reads go through getCached, which keeps one shared async
 * request per path and account token in cache for a per-call TTL, so concurrent callers share a
 * single network call. clearAccountCache and evictExpired trim that cache. baseUrls,
 * activeUrlIndex and configListener are volatile and may be reassigned from any thread.
 */
package app.network

import app.session.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import space.galberix.core.api.AccessResponse
import space.galberix.core.api.AppConfig
import space.galberix.core.api.AttestChallenge
import space.galberix.core.api.AttestRequest
import space.galberix.core.api.AttestResult
import space.galberix.core.api.AuthResponse
import space.galberix.core.api.DeviceDto
import space.galberix.core.api.DevicesResponse
import space.galberix.core.api.DiagRequestDto
import space.galberix.core.api.HandoffInspectResponse
import space.galberix.core.api.HomeResponse
import space.galberix.core.api.IsAdminResponse
import space.galberix.core.api.LinkResult
import space.galberix.core.api.PairInspectResponse
import space.galberix.core.api.PairRequestResponse
import space.galberix.core.api.PairedDevicesResponse
import space.galberix.core.api.PromoOfferDto
import space.galberix.core.api.PushSettingsDto
import space.galberix.core.api.ReplaceLocalResponse
import space.galberix.core.api.SbpAutopayResponse
import space.galberix.core.api.SubscriptionStatusResponse
import space.galberix.core.api.SupportConfigResponse
import space.galberix.core.api.SupportMessagesResponse
import space.galberix.core.api.SupportUnreadResponse
import space.galberix.core.api.TelegramLinkStart
import space.galberix.core.api.TelegramLinkStatus
import space.galberix.core.api.TokenResponse
import space.galberix.core.api.TrialAvailableResponse
import space.galberix.core.api.TrialInfo
import space.galberix.core.api.UserDto
import kotlinx.serialization.KSerializer

import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

/**
 * The session manager is read on every authorized request, so a token change applies from the next
 * call. The OkHttp client is shared by every request this class makes.
 */
class ApiClient(
    baseUrls: List<String>,
    @JvmField val clientApp: AppInfo,
    @JvmField val tokens: SessionManager,
    @JvmField val httpClient: OkHttpClient
) {
    /**
     * ignoreUnknownKeys lets the server add fields without breaking decoding of any response DTO
     * here.
     */
    @JvmField val jsonCodec = Json { ignoreUnknownKeys = true }
    /**
     * Keys have the form "path|accessToken", with an empty token part for unauthorized reads. Each
     * value holds the creation time in monotonic milliseconds and the async request that produces
     * the body.
     */
    private val cache = ConcurrentHashMap<String, Timestamped>()
    /**
     * Cached requests run here rather than in the caller's scope, so a cancelled caller does not
     * cancel a fetch others are awaiting. SupervisorJob keeps one failed fetch from cancelling the
     * scope.
     */
    private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * toHttpUrl throws on a malformed string, so a bad entry fails construction. Assigning a new
     * list takes effect on the next executeRequest; a request already in flight keeps its
     * snapshot.
     */
    @Volatile @JvmField
    var baseUrls: List<HttpUrl> = baseUrls.map { it.toHttpUrl() }

    /** Индекс сервера, который ответил последним. */
    @Volatile @JvmField
    var activeUrlIndex: Int = 0

    /**
     * Called with every decoded config, including ones served from cache, on the caller's
     * coroutine.
     */
    @Volatile
    var configListener: ((AppConfig) -> Unit)? = null

    suspend fun getAppConfig(): AppConfig {
        // Unauthorized, with a 15-minute TTL. Its cache key is "cabinet/app/v1/config|", which is
        // why clearAccountCache can keep it.
        val body = getCached("cabinet/app/v1/config", 15 * 60 * 1000L, authorized = false)
        val config = jsonCodec.decodeFromString(AppConfig.serializer(), body)
        // Fires on each call, so a listener must tolerate receiving the same config repeatedly.
        configListener?.invoke(config)
        return config
    }

    suspend fun authFunnel(event: String, step: String?) {
        // Any failure, network or HTTP, is swallowed and the response is discarded. A funnel event
        // never breaks the caller.
        runCatching {
            executeRequest(
                "cabinet/app/v1/auth/funnel",
                authorized = true,
                configurer = { it.post(jsonBody(mapOf("event" to event, "step" to step)).toRequestBody(JSON)) }
            ) as String
        }
    }

    suspend fun getRecurrentAutopay(subscriptionId: Int): SbpAutopayResponse {
        val body = executeRequest(
            "cabinet/subscription/platega-recurrent?subscription_id=$subscriptionId",
            authorized = true,
            configurer = { it.get() }
        ) as String
        return jsonCodec.decodeFromString(SbpAutopayResponse.serializer(), body)
    }

    suspend fun getSubscriptionStatus(): SubscriptionStatusResponse {
        // A 3-second TTL mainly merges bursts of parallel reads rather than serving stale data for
        // long.
        val body = getCached("cabinet/subscription", 3000L, authorized = true)
        return jsonCodec.decodeFromString(SubscriptionStatusResponse.serializer(), body)
    }

    suspend fun getDevices(): DevicesResponse {
        val body = getCached("cabinet/subscription/devices", 3000L, authorized = true)
        return jsonCodec.decodeFromString(DevicesResponse.serializer(), body)
    }

    suspend fun isAdmin(): Boolean {
        // 30-minute TTL. Because the key includes the access token, a new token after login or
        // refresh forces a fresh read.
        val body = getCached("cabinet/auth/me/is-admin", 30 * 60 * 1000L, authorized = true)
        return jsonCodec.decodeFromString(IsAdminResponse.serializer(), body).isAdmin
    }

    suspend fun getSupportConfig(): SupportConfigResponse {
        val body = executeRequest("cabinet/info/support-config", authorized = false, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(SupportConfigResponse.serializer(), body)
    }

    suspend fun getChatImage(fileId: String): ByteArray? = try {
        // The custom extract returns raw bytes instead of text. A missing body yields an empty
        // array, not null.
        executeRequest(
            path = "cabinet/support/chat/image/$fileId",
            authorized = true,
            configurer = { it.get() },
            extract = { it.body?.bytes() ?: ByteArray(0) }
        ) as ByteArray
    } catch (e: HttpStatusException) {
        if (e.statusCode == 404) null else throw e  // 404 = изображение отсутствует у сервера — легитимно
    }

    suspend fun sendSupportMessage(text: String) {
        // buildJsonObject escapes the text, so quotes or newlines in the message cannot break the
        // JSON.
        val body = buildJsonObject {
            put("text", text)
        }
        executeRequest(
            "cabinet/support/chat/messages",
            authorized = true,
            configurer = { it.post(body.toString().toRequestBody(JSON)) }
        )
    }

    suspend fun getSupportMessages(): SupportMessagesResponse {
        val body = executeRequest("cabinet/support/chat/messages", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(SupportMessagesResponse.serializer(), body)
    }

    suspend fun getSupportUnreadCount(): Boolean {
        val body = executeRequest("cabinet/support/chat/unread", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(SupportUnreadResponse.serializer(), body).hasUnread
    }

    suspend fun linkTelegram(idToken: String, accessToken: String): LinkResult {
        val body = jsonBody(mapOf("id_token" to idToken))
        // Unauthorized, so the stored session token is not added. The caller's own access token
        // goes in an explicit Bearer header instead. linkTelegramWithToken hits the same endpoint
        // using the stored token.
        val body2 = executeRequest(
            "cabinet/app/v1/auth/telegram/link",
            authorized = false,
            configurer = { it.header("Authorization", "Bearer $accessToken").post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(LinkResult.serializer(), body2)
    }

    suspend fun linkTelegramWithToken(idToken: String): LinkResult {
        val body = jsonBody(mapOf("id_token" to idToken))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/telegram/link",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(LinkResult.serializer(), respBody)
    }

    suspend fun startTelegramLink(deviceId: String): TelegramLinkStart {
        val body = executeRequest(
            "cabinet/app/v1/auth/telegram-link",
            authorized = false,
            configurer = { it.header("X-Device-Id", deviceId).post(ByteArray(0).toRequestBody()) }
        ) as String
        return jsonCodec.decodeFromString(TelegramLinkStart.serializer(), body)
    }

    suspend fun getTelegramLinkStatus(sessionId: String, deviceId: String): TelegramLinkStatus {
        // The session id is URL-encoded so it cannot add path segments or a query.
        val path = "cabinet/app/v1/auth/telegram-link/${URLEncoder.encode(sessionId, "UTF-8")}"
        // The configurer sets only a header, so the builder keeps its default method, GET.
        val body = executeRequest(path, authorized = false, configurer = { it.header("X-Device-Id", deviceId) }) as String
        return jsonCodec.decodeFromString(TelegramLinkStatus.serializer(), body)
    }

    suspend fun loginWithTelegram(idToken: String, device: DeviceDto, create: Boolean, referralCode: String?): AuthResponse {
        // referral_code is omitted from the JSON when null, because jsonBody skips null values.
        val body = jsonBody(mapOf("id_token" to idToken, "device" to device, "create" to create, "referral_code" to referralCode))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/telegram/login",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    suspend fun linkGoogle(idToken: String): LinkResult {
        val body = jsonBody(mapOf("id_token" to idToken))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/google/link",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(LinkResult.serializer(), respBody)
    }

    suspend fun loginWithGoogle(idToken: String, device: DeviceDto, create: Boolean, referralCode: String?): AuthResponse {
        val body = jsonBody(mapOf("id_token" to idToken, "device" to device, "create" to create, "referral_code" to referralCode))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/google/login",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    suspend fun loginWithHandoff(token: String, device: DeviceDto): AuthResponse {
        val body = jsonBody(mapOf("token" to token, "device" to device))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/handoff",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    /**
     * Returns only the account part of the inspect response.
     */
    suspend fun inspectHandoff(token: String) = run {
        val body = jsonBody(mapOf("token" to token))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/handoff/inspect",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        jsonCodec.decodeFromString(HandoffInspectResponse.serializer(), respBody).account
    }

    suspend fun loginWithEmail(email: String, password: String, device: DeviceDto): AuthResponse {
        val body = jsonBody(mapOf("email" to email, "password" to password, "device" to device))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/email/login",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    suspend fun loginWithDevice(accountNumber: String, device: DeviceDto): AuthResponse {
        val body = jsonBody(mapOf("account_number" to accountNumber, "device" to device))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/device/login",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    suspend fun registerDevice(referralCode: String?, device: DeviceDto): AuthResponse {
        val body = jsonBody(mapOf("device" to device, "referral_code" to referralCode))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/device/register",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    suspend fun refreshToken(refreshToken: String): TokenResponse {
        // Sent unauthorized, since the access token may already have expired when a refresh is
        // needed.
        val body = jsonBody(mapOf("refresh_token" to refreshToken))
        val respBody = executeRequest(
            "cabinet/auth/refresh",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(TokenResponse.serializer(), respBody)
    }

    suspend fun getHome(): HomeResponse {
        val body = executeRequest("cabinet/app/v1/home", authorized = false, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(HomeResponse.serializer(), body)
    }

    suspend fun isTrialAvailable(device: DeviceDto): Boolean {
        // The device's deviceKey is also sent separately as "hwid". jsonBody accepts it only if it
        // is a String or null.
        val body = jsonBody(mapOf("device" to device, "hwid" to device.deviceKey))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/device/trial-available",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(TrialAvailableResponse.serializer(), respBody).available
    }

    suspend fun getTrial(): TrialInfo {
        val body = executeRequest("cabinet/subscription/trial", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(TrialInfo.serializer(), body)
    }

    suspend fun getPushSettings(): PushSettingsDto {
        val body = executeRequest("cabinet/app/v1/push/settings", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(PushSettingsDto.serializer(), body)
    }

    suspend fun updatePushSettings(delivery: String, paymentsEnabled: Boolean?): PushSettingsDto {
        // payments_enabled is left out when null, so the server receives only the delivery field.
        val body = jsonBody(mapOf("delivery" to delivery, "payments_enabled" to paymentsEnabled))
        val body2 = executeRequest(
            "cabinet/app/v1/push/settings",
            authorized = true,
            configurer = { it.put(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(PushSettingsDto.serializer(), body2)
    }

    suspend fun getAccess(): AccessResponse {
        val body = executeRequest("cabinet/app/v1/access", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(AccessResponse.serializer(), body)
    }

    suspend fun requestDiagnostics() = run {
        val body = executeRequest("cabinet/app/v1/diagnostics/request", authorized = true, configurer = { it.get() }) as String
        jsonCodec.decodeFromString(DiagRequestDto.serializer(), body).requested
    }

    suspend fun getPromoOffers(): List<PromoOfferDto> {
        val body = executeRequest("cabinet/promo/offers", authorized = true, configurer = { it.get() }) as String
        // The response is a top-level JSON array, decoded with a list serializer.
        return jsonCodec.decodeFromString(ListSerializer(PromoOfferDto.serializer()), body)
    }

    suspend fun attestDevice(chain: List<String>): AttestResult {
        val req = AttestRequest(chain)
        // Encoded with the DTO serializer rather than jsonBody, because jsonBody rejects lists and
        // would throw for the certificate chain.
        val payload = jsonCodec.encodeToString(AttestRequest.serializer(), req)
        val body = executeRequest(
            "cabinet/app/v1/auth/device/attest",
            authorized = true,
            configurer = { it.post(payload.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AttestResult.serializer(), body)
    }

    suspend fun getAttestChallenge(): String {
        // An empty map produces the body "{}".
        val body = jsonBody(emptyMap())
        val respBody = executeRequest(
            "cabinet/app/v1/auth/device/attest/challenge",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AttestChallenge.serializer(), respBody).challenge
    }

    suspend fun getPairedDevices() = run {
        val body = executeRequest("cabinet/app/v1/devices/paired", authorized = true, configurer = { it.get() }) as String
        jsonCodec.decodeFromString(PairedDevicesResponse.serializer(), body).devices
    }

    suspend fun requestPairing(device: DeviceDto): PairRequestResponse {
        val body = jsonBody(mapOf("device" to device))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/pair/request",
            authorized = false,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(PairRequestResponse.serializer(), respBody)
    }

    /** Возвращает null если авторизация ещё не подтверждена (HTTP 202). */
    suspend fun pollPairing(token: String, device: DeviceDto): AuthResponse? {
        return try {
            val body = jsonBody(mapOf("token" to token, "device" to device))
            val respBody = executeRequest(
                "cabinet/app/v1/auth/pair/poll",
                authorized = false,
                configurer = { it.post(body.toRequestBody(JSON)) }
            ) as String
            // A JSON null body decodes to null through the nullable serializer. Any other 2xx body
            // must be a full AuthResponse.
            jsonCodec.decodeFromString(AuthResponse.serializer().nullable, respBody)
        } catch (e: HttpStatusException) {
            if (e.statusCode == 202) null else throw e
        }
    }

    suspend fun inspectPairing(token: String, code: String): PairInspectResponse {
        val body = jsonBody(mapOf("token" to token, "code" to code))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/pair/inspect",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(PairInspectResponse.serializer(), respBody)
    }

    suspend fun replaceLocalDevice(model: String, osVersion: String, hwid: String, newHwid: String): ReplaceLocalResponse {
        // The names are crossed: the current device's id goes out as own_hwid, and the new id goes
        // out as hwid.
        val body = jsonBody(mapOf("model" to model, "os_version" to osVersion, "own_hwid" to hwid, "hwid" to newHwid))
        val respBody = executeRequest(
            "cabinet/app/v1/devices/replace-local",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(ReplaceLocalResponse.serializer(), respBody)
    }

    /** A login link opened in a temporary session of the same user: exchanged for a full session. */
    suspend fun confirmHandoff(token: String): AuthResponse {
        // Same endpoint as loginWithHandoff, but sent with the current session token and without
        // device data.
        val body = jsonBody(mapOf("token" to token))
        val respBody = executeRequest(
            "cabinet/app/v1/auth/handoff",
            authorized = true,
            configurer = { it.post(body.toRequestBody(JSON)) }
        ) as String
        return jsonCodec.decodeFromString(AuthResponse.serializer(), respBody)
    }

    /** The signed-in account. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMe(): UserDto {
        val body = executeRequest("cabinet/auth/me", authorized = true, configurer = { it.get() }) as String
        return jsonCodec.decodeFromString(UserDto.Companion.serializer() as KSerializer<UserDto>, body)
    }

    /** Ends the session on the server: the refresh token stops working. */
    suspend fun logout(refreshToken: String) {
        val body = jsonBody(mapOf("refresh_token" to refreshToken))
        // Authorized with the stored access token while the refresh token travels in the body.
        // Call this before the tokens are cleared locally.
        executeRequest("cabinet/auth/logout", authorized = true, configurer = { it.post(body.toRequestBody(JSON)) })
    }

    /** Unbinds the push token from the account, sent with the given access token. */
    suspend fun unbindPushToken(accessToken: String, token: String) {
        val body = jsonBody(mapOf("token" to token))
        // A DELETE with a JSON body. The explicit Bearer header uses the given token, so this can
        // run after the stored session is gone.
        executeRequest(
            "cabinet/app/v1/push/token",
            authorized = false,
            configurer = { it.header("Authorization", "Bearer $accessToken").delete(body.toRequestBody(JSON)) }
        )
    }

    /** The text of a subscription URL (https only), fetched with the device headers; [client] null means the shared client. */
    suspend fun fetchSubscriptionText(url: String, hwid: String, device: DeviceDto, client: OkHttpClient?): String =
        withContext(Dispatchers.IO) { FetchSubscriptionText(url, this@ApiClient, hwid, device, client, null).p(Unit) as String }

    /**
     * Drops cached answers that are no longer fresh (older than the shortest TTL, 3 s) or failed,
     * so that a GET after a change reads the server again. Runs around every non-GET request.
     */
    fun evictExpired() {
        // Monotonic milliseconds, the same clock getCached uses for entry times.
        val now = System.nanoTime() / 1_000_000
        // An entry created at 10000 ms is removed at 13000 ms or later, even if its own TTL is 30
        // minutes. A failed request counts as cancelled, so it is dropped too.
        cache.entries.removeIf { (_, entry) -> entry.value.isCancelled || now - entry.time >= 3000L }
    }

    /** Сбрасывает закэшированные ответы, кроме конфига приложения. */
    fun clearAccountCache() {
        // Every key except the app config's is removed, including unauthorized entries with an
        // empty token part.
        cache.keys.removeIf { !it.startsWith("cabinet/app/v1/config|") }
    }

    /** Собирает JSON-объект из полей; null-значения пропускаются. */
    fun buildJsonBody(fields: Map<String, Any?>): String = jsonBody(fields)

    /**
     * Example: mapOf("event" to "open", "step" to null) gives {"event":"open"}. Any other value
     * type, such as Int, throws IllegalStateException naming the key.
     */
    private fun jsonBody(fields: Map<String, Any?>): String = buildJsonObject {
        for ((key, value) in fields) {
            when (value) {
                null -> continue
                is String -> put(key, value)
                is Boolean -> put(key, value)
                is DeviceDto -> put(key, jsonCodec.encodeToJsonElement(DeviceDto.serializer(), value))
                else -> error("Unsupported body value for $key")
            }
        }
    }.toString()

    /**
     * Выполняет запрос на IO-диспетчере, перебирая серверы начиная с последнего ответившего.
     * Неуспешный HTTP-код бросает [HttpStatusException].
     */
    suspend fun executeRequest(
        path: String,
        authorized: Boolean,
        configurer: (Request.Builder) -> Any?,
        headers: Map<String, String> = emptyMap(),
        extract: (Response) -> Any = { it.body?.string().orEmpty() }
    ): Any = withContext(Dispatchers.IO) {
        // Reads the volatile fields once so the whole loop works on one consistent list and
        // starting point.
        val urls = baseUrls
        val start = activeUrlIndex
        var lastError: IOException? = null
        // An empty list skips the loop and ends in the "No API servers configured" IOException.
        for (attempt in urls.indices) {
            // With 3 servers and start 2, the order is 2, 0, 1. The modulo also keeps the index in
            // range if activeUrlIndex came from a longer, earlier list.
            val index = (start + attempt) % urls.size
            // A path that cannot be resolved against this base is skipped without recording an
            // error.
            val url = urls[index].resolve(path) ?: continue
            val builder = Request.Builder().url(url)
            for ((name, value) in headers) {
                builder.header(name, value)
            }
            if (authorized) {
                // With no stored token the request goes out without Authorization instead of
                // failing here.
                tokens.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
            }
            // Applied last, so it sets the method and body and can replace any header set above,
            // including Authorization.
            configurer(builder)
            val response = try {
                httpClient.newCall(builder.build()).execute()
            } catch (e: IOException) {
                // Only transport failures move on to the next server. The last one is rethrown if
                // every server fails.
                lastError = e
                continue
            }
            response.use {
                // A server that answered with an error status ends the loop with no failover.
                // Example: 401 with {"detail":"Invalid token"} gives the exception the text
                // "Invalid token" and code 401. A non-JSON body gives a null message.
                if (!it.isSuccessful) throw HttpStatusException(runCatching { jsonCodec.parseToJsonElement(it.body?.string().orEmpty()).jsonObject["detail"]?.jsonPrimitive?.content }.getOrNull(), it.code)
                // Only a successful answer moves the starting server, so the next request tries
                // this one first.
                activeUrlIndex = index
                // extract runs inside use, so it must read the body before the response is closed.
                return@withContext extract(it)
            }
        }
        throw lastError ?: IOException("No API servers configured")
    }

    /**
     * GET с кэшированием на [ttlMs] и объединением одновременных запросов
     * через общий Deferred в [cache].
     */
    private suspend fun getCached(path: String, ttlMs: Long, authorized: Boolean): String {
        // Ключ включает токен сессии: при смене аккаунта (logout → login) кэш автоматически инвалидируется,
        // данные предыдущего аккаунта не будут показаны новому.
        val accountId = if (authorized) tokens.getAccessToken() ?: "" else ""
        // Example: an unauthorized config read gets the key "cabinet/app/v1/config|".
        val key = "$path|$accountId"
        val now = System.nanoTime() / 1_000_000
        // compute is atomic per key, so concurrent callers either all reuse the fresh entry or one
        // of them replaces it. Example: with a 3000 ms TTL and an entry made at 10000, a call at
        // 12500 reuses it and a call at 13000 starts a new request. A failed or cancelled entry is
        // always replaced.
        val computed = cache.compute(key) { _, existing ->
            if (existing != null && !existing.value.isCancelled && now - existing.time < ttlMs) existing
            else Timestamped(now, cacheScope.async { executeRequest(path, authorized, { it.get() }) as String })
        }!!
        // Every waiter receives the same body or the same exception. Cancelling one waiter leaves
        // the shared fetch running in cacheScope.
        return computed.value.await() as String
    }

    companion object {
        /** A request whose method and body [configurer] sets on the builder; the answer is dropped. */
        suspend fun send(client: ApiClient, path: String, authorized: Boolean, configurer: (Request.Builder) -> Any?) {
            // The returned body is ignored, but an HTTP error or failure on every server still
            // throws to the caller.
            client.executeRequest(path, authorized, configurer = configurer)
        }

        private val JSON = "application/json".toMediaType()
        /**
         * Exposes the same media type instance to Java callers as a plain static field.
         */
        @JvmField val JSON_MEDIA_TYPE = JSON
    }
}
