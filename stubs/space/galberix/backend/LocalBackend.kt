// Stand-in for the app's own backend (https://lk.service.example/api/, the cabinet/... paths of ApiClient and its
// callers), its update host (latest.json and the APK), its geo host (geo.json and the geo files), the subscription
// URLs and the cabinet web pages: one HTTP server on 127.0.0.1 with in-memory state computed from the requests.
package space.galberix.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

/**
 * Every route runs inside synchronized(lock) from handle, and the public test methods take the
 * same lock, so all maps and lists below change under one request at a time. start must run before
 * the URL getters give more than bare paths, and stop undoes it.
 */
class LocalBackend(
    /** version_code of the build latest.json offers; 90 is the app's own build, so no update by default. */
    val latestVersionCode: Int = 90,
    /** min_version_code in latest.json and the app config (force update when above 90). */
    val minVersionCode: Int = 1,
    /** When given, the server speaks HTTPS with it (the app fetches subscription URLs over https only). */
    private val tls: SSLContext? = null,
    /** "host:port" the account's servers are at; by default a port on 127.0.0.2 that this server keeps open. */
    private val serverAddress: String? = null,
) {
    /**
     * One device place of a subscription, keyed by hwid. takeSeat refreshes model and updatedAt
     * when the same hwid comes back, and replaceLocal reports updatedAt when it offers this seat
     * for takeover.
     */
    class Seat(val hwid: String, var platform: String?, var model: String?, var client: String?, val createdAt: Instant) {
        var localName: String? = null
        var updatedAt: Instant = createdAt
    }

    /**
     * token forms the path sub/<token> and seeds the stable VLESS id and Trojan password in
     * subscriptionBody. end is compared with now on every read, so nothing here expires a
     * subscription actively.
     */
    class Subscription(val id: Int, val token: String, var trial: Boolean, var end: Instant, var deviceLimit: Int)

    /**
     * role is user for messages the app sends and support for supportReply's; fileId is set only
     * for chat photos.
     */
    class Message(val id: Int, val role: String, val text: String, val ts: Instant, val fileId: String?)

    /**
     * claim sets claimed and copies discountPercent onto the account.
     */
    class Offer(val id: Int, val discountPercent: Int, val expiresAt: Instant) {
        var claimed = false
    }

    /**
     * authType is email, app (device register), google or telegram. number is eight digits and
     * unique among accounts. id comes from the shared nextId counter, which also numbers
     * subscriptions, offers, messages and paired devices, so ids are unique across all of them.
     */
    class Account(val id: Int, val number: String, var authType: String) {
        var email: String? = null
        var password: String? = null
        var telegramId: Long? = null
        var googleSub: String? = null
        var referralCode: String? = null
        var admin = false
        var autopay = false
        var trialUsed = false
        var subscription: Subscription? = null
        val seats = mutableListOf<Seat>()
        val offers = mutableListOf<Offer>()
        val messages = mutableListOf<Message>()
        var lastReadId = 0
        var pushDelivery = "app"
        var paymentsPush = true
        /**
         * A linked set keeps insertion order and drops duplicates, so posting the same push token
         * twice stores it once.
         */
        val pushTokens = linkedSetOf<String>()
        /**
         * Set by requestDiagnostics and cleared by the next diagnostics upload.
         */
        var diagRequested = false
        /**
         * The last attestation challenge handed out; attest clears it once a challenge was
         * pending, whatever the result, so each challenge allows one try.
         */
        var challenge: ByteArray? = null
        var attested = false
        var discountPercent = 0
    }

    /** A login by code from another device (pairing): a limited session on the owner's account. */
    class Pairing(val token: String, val code: String, val device: JsonObject, val expires: Instant) {
        /**
         * ownerId is set by the first approving account, pairedId names the Paired record made
         * then, and delivered turns true on the one poll that hands out tokens, so a later poll
         * gets 410.
         */
        var ownerId: Int? = null
        var pairedId: Int? = null
        var delivered = false
    }

    /**
     * revoked hides the device from the list, and authed and refresh refuse tokens carrying its
     * id.
     */
    class Paired(val id: Int, val ownerId: Int, val model: String?, val platform: String?, val hwid: String?, val signedInAt: Instant) {
        var revoked = false
    }

    /**
     * refresh copies limited and pairedId onto the new pair, so a session made by pairing stays
     * limited and revocable across refreshes.
     */
    class Token(val accountId: Int, val limited: Boolean, val pairedId: Int?, val expires: Instant)

    /**
     * status moves from pending to linked or merge_required through confirmTelegramLink;
     * telegramLinkStatus turns a pending link expired once its ten minutes pass.
     */
    class TelegramLink(val token: String, val accountId: Int, val expires: Instant) {
        var status = "pending"
    }

    /**
     * telegramId is read from telegramUserId when the code is made, so changing that field later
     * does not touch codes already issued.
     */
    class OAuthCode(val clientId: String, val redirectUri: String, val challenge: String, val telegramId: Long)

    /**
     * Both writers pass the account's id; fields holds the text parts of a diagnostics upload or
     * the caption of a support file.
     */
    class Upload(val accountId: Int?, val path: String, val fields: Map<String, String>, val fileName: String?, val bytes: ByteArray, val at: Instant)

    class StoredFile(val contentType: String, val bytes: ByteArray)

    /**
     * Guards all state below; handle holds it for the whole of route, JSON building included.
     */
    private val lock = Any()
    private val random = SecureRandom()
    /**
     * Parses request bodies, report bodies and id-token claims; unknown keys are ignored.
     */
    private val codec = Json { ignoreUnknownKeys = true }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    /** Where the account's VPN servers answer: the app counts 127.0.0.1 as a panel's placeholder, so another loopback address. */
    private var servers: ServerSocket? = null

    private val accounts = mutableListOf<Account>()
    /**
     * Keyed by the whole bearer string; an entry stays until logout, revocation or the end of the
     * instance, and expiry is checked on use.
     */
    private val accessTokens = HashMap<String, Token>()
    /**
     * Single use: refresh and logout remove the entry they accept.
     */
    private val refreshTokens = HashMap<String, Token>()
    /**
     * device_key to the account that signed in with it last; a later sign-in with the same key
     * moves the key to the new account.
     */
    private val deviceOwners = HashMap<String, Int>()
    /**
     * Device keys that started a trial; nothing removes them, so one key gets one trial across all
     * accounts.
     */
    private val trialHwids = HashSet<String>()
    /**
     * Keyed by pairing token; nothing removes entries, so expired pairings stay and keep their
     * codes taken.
     */
    private val pairings = LinkedHashMap<String, Pairing>()
    private val paired = mutableListOf<Paired>()
    private val telegramLinks = HashMap<String, TelegramLink>()
    private val oauthCodes = HashMap<String, OAuthCode>()
    /**
     * One-time: handoff removes the token, handoffInspect only reads it.
     */
    private val handoffTokens = HashMap<String, Int>()
    /**
     * Filled by link when the identity already belongs to another account; the value is that
     * account's id.
     */
    private val mergeTokens = HashMap<String, Int>()
    private val files = HashMap<String, StoredFile>()
    /**
     * E-mails of known accounts that asked for a reset, in order, repeats kept.
     */
    private val passwordResets = mutableListOf<String>()
    private var nextId = 1

    /** Diagnostics uploads, support documents and photos, kept in arrival order. */
    val uploads = mutableListOf<Upload>()
    /** Usage reports (funnel, screens, daily-stats, link-stats): path and body. */
    val reports = mutableListOf<Pair<String, JsonElement>>()
    /** The Telegram account of the person at the phone, used by the Telegram OAuth stand-in. */
    @Volatile var telegramUserId: Long = 100000001L

    private val startedAt: Instant = Instant.now()
    /**
     * Twelve digits of year, month, day, hour and minute in UTC at construction; it is the geo
     * manifest version and seeds the generated geo files, so two instances made in different
     * minutes serve different bytes.
     */
    private val geoVersion = DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(ZoneOffset.UTC).format(startedAt)
    /**
     * Built once at construction from latestVersionCode, so the sha256 and size in latest.json
     * describe exactly the bytes served.
     */
    private val apkBytes: ByteArray = buildApk()
    /**
     * Insertion order is kept, so geo.json lists the files in this order; these four names are the
     * only files served under the geo folder.
     */
    private val geoFiles: Map<String, ByteArray> = linkedMapOf(
        "geoip.dat" to generated("geoip", 4096),
        "geosite.dat" to generated("geosite", 8192),
        "geo-codes.txt" to "geoip:ru\ngeoip:private\ngeosite:category-ru\ngeosite:private\n".toByteArray(),
        "geo-version.txt" to (geoVersion + "\n").toByteArray(),
    )
    /**
     * 32 random bytes as 43 characters of unpadded URL-safe Base64, new for each instance; placed
     * in the reality settings of the first server config.
     */
    private val realityKey = b64url(ByteArray(32).also { random.nextBytes(it) })
    /**
     * Four random bytes as eight lower-case hex digits.
     */
    private val realityShortId = hex(ByteArray(4).also { random.nextBytes(it) })

    /**
     * Empty until start, so every URL built from it before then is a bare path.
     */
    var baseUrl: String = ""
        private set
    /**
     * These are getters, so they follow baseUrl once start has set it.
     */
    val apiBaseUrl: String get() = baseUrl + "api/"
    val latestJsonUrl: String get() = baseUrl + "app/android/latest.json"
    val geoJsonUrl: String get() = baseUrl + "app/android/geo/geo.json"
    /**
     * The base without its trailing slash, so appending /support gives a single slash.
     */
    val cabinetUrl: String get() = baseUrl.removeSuffix("/")
    /**
     * 0 before start and after stop.
     */
    val port: Int get() = server?.address?.port ?: 0

    /** Starts on 127.0.0.1 at a free port and returns the base URL, e.g. "http://127.0.0.1:41234/". */
    fun start(): String {
        // Port 0 lets the system pick a free port; the real one is read back from the server
        // address when baseUrl is built.
        val address = InetSocketAddress(InetAddress.getLoopbackAddress(), 0)
        // Backlog 0 leaves the system default; with an SSLContext the same handler runs over
        // HTTPS.
        val s = if (tls != null) HttpsServer.create(address, 0).also { it.httpsConfigurator = HttpsConfigurator(tls) } else HttpServer.create(address, 0)
        // One context for every path; route dispatches on the decoded path.
        s.createContext("/") { exchange -> handle(exchange) }
        // Daemon threads, so a running server does not keep the JVM alive; requests run in
        // parallel, but route still runs one at a time under lock.
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "local-backend").also { it.isDaemon = true } }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        // A second listener on another loopback address that accepts and closes each connection at
        // once, so the server address placed in subscription configs answers; the loop ends when
        // closing the socket makes accept throw.
        servers = ServerSocket(0, 50, InetAddress.getByName("127.0.0.2")).also { socket ->
            thread(isDaemon = true, name = "local-servers") { while (runCatching { socket.accept().close() }.isSuccess) Unit }
        }
        // Built from the bound port, with the trailing slash the URL getters rely on.
        baseUrl = (if (tls != null) "https" else "http") + "://127.0.0.1:" + s.address.port + "/"
        return baseUrl
    }

    /**
     * stop(0) closes without waiting for open exchanges, and closing the socket ends the accept
     * thread; a second call finds the fields null and does nothing.
     */
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        servers?.close()
        servers = null
        server = null
        executor = null
    }

    // ---- What the web cabinet, payments, Telegram and support staff do; tests call these. ----

    /** An account with e-mail and password (made in the web cabinet); returns its account number. */
    fun createEmailAccount(email: String, password: String): String = synchronized(lock) {
        // The e-mail is stored trimmed and lower-cased, as emailLogin and forgot normalize theirs,
        // so case and surrounding spaces don't matter; the password is kept as given and compared
        // exactly. A second account with the same e-mail is not refused, and emailLogin takes the
        // first match.
        val account = newAccount("email")
        account.email = email.trim().lowercase()
        account.password = password
        account.number
    }

    /** A paid subscription (as after a payment): [days] from now with [deviceLimit] seats. */
    fun grantSubscription(accountNumber: String, days: Long, deviceLimit: Int) = synchronized(lock) {
        // days becomes days * 86400 seconds, so 30 days end 2592000 seconds from now. An existing
        // subscription, trial or not, keeps its id and token, so its URL stays the same, and seats
        // already taken above a lowered limit are kept.
        val account = byNumber(accountNumber) ?: error("no account $accountNumber")
        val sub = account.subscription
        val end = Instant.now().plusSeconds(days * 86400)
        if (sub == null) account.subscription = Subscription(nextId++, randomToken(16), false, end, deviceLimit)
        else { sub.trial = false; sub.end = end; sub.deviceLimit = deviceLimit }
    }

    /** The bot confirms a Telegram link session (the user pressed Start in t.me/<bot>?start=webauth_<token>). */
    fun confirmTelegramLink(token: String, telegramId: Long) = synchronized(lock) {
        // If another account already holds this Telegram id, nothing is linked and the status asks
        // the app to merge; otherwise the id is written to the link's account.
        val link = telegramLinks[token] ?: error("no link $token")
        val other = accounts.firstOrNull { it.telegramId == telegramId && it.id != link.accountId }
        if (other != null) link.status = "merge_required"
        else { byId(link.accountId)?.telegramId = telegramId; link.status = "linked" }
    }

    /** A support agent answers in the account's chat. */
    fun supportReply(accountNumber: String, text: String) = synchronized(lock) {
        // A support-role message counts as unread until markRead reaches its id.
        val account = byNumber(accountNumber) ?: error("no account $accountNumber")
        account.messages += Message(nextId++, "support", text, Instant.now(), null)
    }

    /** Support asks this account's app for its log (diagnostics/request answers true until an upload arrives). */
    fun requestDiagnostics(accountNumber: String) = synchronized(lock) { byNumber(accountNumber)?.diagRequested = true }

    /**
     * Unknown numbers are ignored, since byNumber gives null; the is-admin route reports this
     * flag.
     */
    fun setAdmin(accountNumber: String, admin: Boolean) = synchronized(lock) { byNumber(accountNumber)?.admin = admin }

    /**
     * The recurrent-payment route reports this flag as ACTIVE or INACTIVE.
     */
    fun setAutopay(accountNumber: String, active: Boolean) = synchronized(lock) { byNumber(accountNumber)?.autopay = active }

    /** A one-time login link token as the cabinet's "open in app" makes it (JWT-shaped, sub = user id). */
    fun issueHandoffToken(accountNumber: String): String = synchronized(lock) {
        // Only the token's presence in handoffTokens matters: handoff accepts it once and removes
        // it, handoffInspect reads it without using it up. The random jti makes each issued token
        // distinct.
        val account = byNumber(accountNumber) ?: error("no account $accountNumber")
        val token = jwt(buildJsonObject { put("sub", account.id.toString()); put("typ", "handoff"); put("jti", randomToken(8)) })
        handoffTokens[token] = account.id
        token
    }

    fun accountNumbers(): List<String> = synchronized(lock) { accounts.map { it.number } }

    /** The account's subscription URL, as its cabinet shows it to paste into a VPN client. */
    fun subscriptionUrlOf(accountNumber: String): String? = synchronized(lock) { byNumber(accountNumber)?.subscription?.let(::subscriptionUrl) }

    fun passwordResetRequests(): List<String> = synchronized(lock) { passwordResets.toList() }

    /** Whether a refresh with this token would be taken (asking doesn't use it up). */
    fun takesRefreshToken(token: String): Boolean = synchronized(lock) { token in refreshTokens }

    // ---- HTTP ----

    private class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

    private class Call(val ex: HttpExchange, val method: String, val path: String, val query: Map<String, String>, val body: ByteArray) {
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val raw = ex.requestURI.rawPath
            // Empty segments are dropped before decoding, so a leading, trailing or doubled slash
            // changes nothing; URLDecoder also turns + into a space.
            val path = raw.split('/').filter { it.isNotEmpty() }.joinToString("/") { URLDecoder.decode(it, "UTF-8") }
            // rawQuery may be null, which parseQuery treats as no parameters; the body is read in
            // full even for GET.
            val call = Call(ex, ex.requestMethod.uppercase(), path, parseQuery(ex.requestURI.rawQuery), ex.requestBody.readBytes())
            // Only this call runs under lock; reading the request and writing the reply happen
            // outside it.
            synchronized(lock) { route(call) }
        } catch (e: BadRequest) {
            // body and multipart throw BadRequest for malformed input, which keeps its own status;
            // any other exception becomes 500 with its toString as detail.
            error(e.status, e.message ?: "Bad request")
        } catch (e: Exception) {
            error(500, e.toString())
        }
        ex.responseHeaders.set("Content-Type", reply.type)
        for ((k, v) in reply.headers) ex.responseHeaders.set(k, v)
        // HEAD and 204 get length -1, which tells HttpExchange no body follows; with no body
        // stream written and closed, the exchange has to be closed explicitly.
        val noBody = ex.requestMethod.equals("HEAD", true) || reply.status == 204
        ex.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
        if (!noBody) ex.responseBody.use { it.write(reply.body) } else ex.close()
    }

    private class BadRequest(val status: Int, message: String) : RuntimeException(message)

    /**
     * Every JSON reply, errors included, is UTF-8 with this content type; error bodies carry a
     * single detail field.
     */
    private fun json(body: JsonElement, status: Int = 200) = Reply(status, body.toString().toByteArray(), "application/json; charset=utf-8")
    private fun ok() = json(buildJsonObject { put("ok", true) })
    private fun error(status: Int, detail: String) = json(buildJsonObject { put("detail", detail) }, status)
    private fun text(body: String, status: Int = 200, headers: Map<String, String> = emptyMap()) =
        Reply(status, body.toByteArray(), "text/plain; charset=utf-8", headers)

    /**
     * Branches are tried top to bottom: API paths, the update and geo manifests, geo files, the
     * APK under its versioned name or a fixed alias, subscription URLs, and finally any other GET
     * or HEAD as a cabinet page. A geo path not in geoFiles gives 404 instead of falling through.
     */
    private fun route(c: Call): Reply {
        val p = c.path
        return when {
            // Stripping api/ leaves the cabinet/... form every branch of api matches.
            p.startsWith("api/cabinet/") -> api(c, p.removePrefix("api/"))
            p == "app/android/latest.json" -> json(latestJson())
            p == "app/android/geo/geo.json" -> json(geoJson())
            p.startsWith("app/android/geo/") -> geoFiles[p.removePrefix("app/android/geo/")]
                ?.let { Reply(200, it, "application/octet-stream") } ?: error(404, "Not found")
            p == "app/android/$apkName" || p == "app/android/exampleapp.apk" -> Reply(200, apkBytes, "application/vnd.android.package-archive")
            p.startsWith("sub/") -> subscriptionBody(c, p.removePrefix("sub/"))
            c.method == "GET" || c.method == "HEAD" -> cabinetPage(c)
            else -> error(404, "Not found")
        }
    }

    /**
     * seg splits the path without its api/ prefix, so for cabinet/subscription/devices/ab12 there
     * are four parts and seg[3] is the hwid. Exact paths come before the segment-count cases, and
     * the first matching branch wins.
     */
    private fun api(c: Call, p: String): Reply {
        val seg = p.split('/')
        return when {
            p == "cabinet/app/v1/config" -> json(appConfig())
            p == "cabinet/app/v1/home" -> json(home())
            p == "cabinet/info/support-config" -> json(buildJsonObject { put("support_username", "galberix_support_bot"); put("chat_enabled", true) })
            // Both answer an empty JSON object.
            p == "cabinet/branding" || p == "cabinet/public" -> json(JsonObject(emptyMap()))
            // sign-in
            p == "cabinet/app/v1/auth/email/login" -> post(c) { emailLogin(body(c)) }
            p == "cabinet/app/v1/auth/device/login" -> post(c) { numberLogin(body(c)) }
            p == "cabinet/app/v1/auth/device/register" -> post(c) { register(body(c)) }
            p == "cabinet/app/v1/auth/device/trial-available" -> post(c) { trialAvailable(body(c)) }
            p == "cabinet/auth/refresh" -> post(c) { refresh(body(c)) }
            p == "cabinet/auth/logout" -> post(c) { logout(c, body(c)) }
            p == "cabinet/auth/password/forgot" -> post(c) { forgot(body(c)) }
            p == "cabinet/app/v1/auth/handoff" -> post(c) { handoff(body(c)) }
            p == "cabinet/app/v1/auth/handoff/inspect" -> post(c) { handoffInspect(body(c)) }
            p == "cabinet/app/v1/auth/google/login" -> post(c) { socialLogin("google", body(c)) }
            p == "cabinet/app/v1/auth/telegram/login" -> post(c) { socialLogin("telegram", body(c)) }
            p == "cabinet/app/v1/auth/google/link" -> post(c) { authed(c) { a, _ -> link("google", a, body(c)) } }
            p == "cabinet/app/v1/auth/telegram/link" -> post(c) { authed(c) { a, _ -> link("telegram", a, body(c)) } }
            // Not wrapped in post, so any method is taken; parameters come from the query and the
            // body.
            p == "cabinet/app/v1/auth/telegram/crossapp" -> telegramCrossApp(c)
            p == "cabinet/app/v1/auth/telegram/token" -> post(c) { telegramToken(c) }
            p == "cabinet/app/v1/auth/telegram-link" -> post(c) { telegramLinkStart(c) }
            // The sixth segment is the link token; telegramLinkStatus checks the method itself.
            seg.size == 6 && p.startsWith("cabinet/app/v1/auth/telegram-link/") -> telegramLinkStatus(c, seg[5])
            p == "cabinet/app/v1/auth/pair/request" -> post(c) { pairRequest(body(c)) }
            p == "cabinet/app/v1/auth/pair/poll" -> post(c) { pairPoll(body(c)) }
            p == "cabinet/app/v1/auth/pair/inspect" -> post(c) { authed(c) { a, _ -> pairInspect(a, body(c)) } }
            p == "cabinet/app/v1/auth/pair/approve" -> post(c) { authed(c) { a, _ -> pairApprove(a, body(c)) } }
            p == "cabinet/app/v1/auth/device/attest/challenge" -> post(c) { authed(c) { a, _ -> attestChallenge(a) } }
            p == "cabinet/app/v1/auth/device/attest" -> post(c) { authed(c) { a, _ -> attest(a, body(c)) } }
            // Unlike the other usage reports, funnel needs no bearer token.
            p == "cabinet/app/v1/auth/funnel" -> post(c) { report(c, p) }
            // the session's account
            p == "cabinet/auth/me" -> get(c) { authed(c) { a, t -> json(user(a, t)) } }
            p == "cabinet/auth/me/is-admin" -> get(c) { authed(c) { a, _ -> json(buildJsonObject { put("is_admin", a.admin) }) } }
            p == "cabinet/subscription" -> get(c) { authed(c) { a, _ -> json(subscriptionStatus(a)) } }
            // authed runs before the method check, so an unknown method without a token answers
            // 401, not 405.
            p == "cabinet/subscription/trial" -> authed(c) { a, _ ->
                when (c.method) { "GET" -> json(trialInfo(a)); "POST" -> startTrial(c, a); else -> error(405, "Method not allowed") }
            }
            p == "cabinet/subscription/platega-recurrent" -> get(c) { authed(c) { a, _ -> autopay(c, a) } }
            p == "cabinet/subscription/devices" -> authed(c) { a, _ ->
                when (c.method) { "GET" -> json(devices(a)); "POST" -> addSeat(c, a); else -> error(405, "Method not allowed") }
            }
            // Four segments with DELETE free the seat named by seg[3]; five segments ending in
            // name rename it.
            seg.size == 4 && p.startsWith("cabinet/subscription/devices/") -> authed(c) { a, _ ->
                if (c.method == "DELETE") deleteSeat(a, seg[3]) else error(405, "Method not allowed")
            }
            seg.size == 5 && p.startsWith("cabinet/subscription/devices/") && seg[4] == "name" -> authed(c) { a, _ ->
                if (c.method in setOf("PATCH", "PUT", "POST")) renameSeat(a, seg[3], body(c)) else error(405, "Method not allowed")
            }
            p == "cabinet/app/v1/devices/replace-local" -> post(c) { authed(c) { a, _ -> replaceLocal(a, body(c)) } }
            p == "cabinet/app/v1/devices/paired" -> get(c) { authed(c) { a, _ -> pairedDevices(a) } }
            seg.size == 7 && p.startsWith("cabinet/app/v1/devices/paired/") && seg[6] == "revoke" ->
                post(c) { authed(c) { a, _ -> revokePaired(a, seg[5]) } }
            p == "cabinet/app/v1/access" -> get(c) { authed(c) { a, _ -> json(access(a)) } }
            p == "cabinet/promo/offers" -> get(c) { authed(c) { a, _ -> json(offers(a)) } }
            p == "cabinet/promo/claim" -> post(c) { authed(c) { a, _ -> claim(a, body(c)) } }
            p == "cabinet/app/v1/push/settings" -> authed(c) { a, _ ->
                when (c.method) { "GET" -> json(pushSettings(a)); "PUT" -> putPushSettings(a, body(c)); else -> error(405, "Method not allowed") }
            }
            // The token must be in the body for DELETE as well; a missing one gives 422 before the
            // method is checked.
            p == "cabinet/app/v1/push/token" -> authed(c) { a, _ ->
                val token = body(c).str("token") ?: return@authed error(422, "token required")
                when (c.method) { "POST" -> { a.pushTokens += token; ok() }; "DELETE" -> { a.pushTokens -= token; ok() }; else -> error(405, "Method not allowed") }
            }
            p == "cabinet/app/v1/diagnostics" -> post(c) { authed(c) { a, _ -> diagnosticsUpload(c, a, p) } }
            p == "cabinet/app/v1/diagnostics/request" -> get(c) { authed(c) { a, _ -> json(buildJsonObject { put("requested", a.diagRequested) }) } }
            // These need a token, but report stores only the path and body, not the account.
            p == "cabinet/app/v1/screens" || p == "cabinet/app/v1/daily-stats" || p == "cabinet/app/v1/link-stats" ->
                post(c) { authed(c) { _, _ -> report(c, p) } }
            // support chat
            p == "cabinet/support/chat/messages" -> authed(c) { a, _ ->
                when (c.method) { "GET" -> json(supportMessages(a)); "POST" -> supportSend(a, body(c)); else -> error(405, "Method not allowed") }
            }
            p == "cabinet/support/chat/unread" -> get(c) { authed(c) { a, _ -> json(buildJsonObject { put("has_unread", unread(a)) }) } }
            p == "cabinet/support/chat/read" -> post(c) { authed(c) { a, _ -> markRead(a, body(c)) } }
            p == "cabinet/support/chat/photo" || p == "cabinet/support/chat/document" -> post(c) { authed(c) { a, _ -> supportUpload(c, a, p) } }
            // seg[4] is the file id; chatImage serves it only when one of this account's messages
            // refers to it.
            seg.size == 5 && p.startsWith("cabinet/support/chat/image/") -> get(c) { authed(c) { a, _ -> chatImage(a, seg[4]) } }
            else -> error(404, "Not Found")
        }
    }

    /**
     * A wrong method on a known path gives 405, and the block, with its body parsing, runs only
     * for the right method.
     */
    private inline fun post(c: Call, block: () -> Reply) = if (c.method == "POST") block() else error(405, "Method not allowed")
    /**
     * HEAD is accepted wherever GET is; handle then sends no body.
     */
    private inline fun get(c: Call, block: () -> Reply) = if (c.method == "GET" || c.method == "HEAD") block() else error(405, "Method not allowed")

    /** Bearer auth: 401 unless the header carries a live access token of a live account. */
    private inline fun authed(c: Call, block: (Account, Token) -> Reply): Reply {
        val header = c.header("Authorization") ?: return error(401, "Not authenticated")
        if (!header.startsWith("Bearer ")) return error(401, "Not authenticated")
        // The string after Bearer is looked up whole and its JWT claims are never parsed, so only
        // tokens issued by this instance pass.
        val token = accessTokens[header.removePrefix("Bearer ").trim()] ?: return error(401, "Invalid token")
        // An expired token stays in the map and answers 401 on each use.
        if (token.expires.isBefore(Instant.now())) return error(401, "Token expired")
        // revokePaired removes such tokens; this check refuses a token of a revoked paired device
        // as well.
        if (token.pairedId != null && paired.firstOrNull { it.id == token.pairedId }?.revoked == true) return error(401, "Session revoked")
        val account = byId(token.accountId) ?: return error(401, "Invalid token")
        return block(account, token)
    }

    // ---- accounts and tokens ----

    private fun newAccount(authType: String): Account {
        var number: String
        // Draws 10000000 plus a value below 90000000, so always eight digits from 10000000 to
        // 99999999, redrawn on collision.
        do { number = (10000000 + random.nextInt(90000000)).toString() } while (accounts.any { it.number == number })
        val account = Account(nextId++, number, authType)
        // Every new account starts with one 20 percent offer for seven days (604800 seconds),
        // taking the id after the account's.
        account.offers += Offer(nextId++, 20, Instant.now().plusSeconds(7 * 86400))
        accounts += account
        return account
    }

    private fun byId(id: Int) = accounts.firstOrNull { it.id == id }
    /**
     * Non-digits are stripped from the query, so 1234 5678 or 1234-5678 finds account 12345678;
     * stored numbers are digits only.
     */
    private fun byNumber(n: String) = accounts.firstOrNull { it.number == n.filter(Char::isDigit) }

    /**
     * Access tokens live one hour (3600 s, the expires_in of the replies), refresh tokens 30 days
     * (2592000 s); both records carry the same limited and pairedId, and the exp claim equals the
     * stored access expiry.
     */
    private fun issue(account: Account, limited: Boolean = false, pairedId: Int? = null): Pair<String, String> {
        val ttl = 3600L
        val exp = Instant.now().plusSeconds(ttl)
        val access = jwt(buildJsonObject { put("sub", account.id.toString()); put("exp", exp.epochSecond); put("typ", "access"); put("jti", randomToken(8)) })
        // 32 random bytes give a 43-character URL-safe string.
        val refresh = randomToken(32)
        accessTokens[access] = Token(account.id, limited, pairedId, exp)
        refreshTokens[refresh] = Token(account.id, limited, pairedId, Instant.now().plusSeconds(30L * 86400))
        return access to refresh
    }

    private fun user(a: Account, t: Token? = null) = buildJsonObject {
        put("id", a.id)
        // telegram_id and email are left out, not sent as null, when unset.
        a.telegramId?.let { put("telegram_id", it) }
        a.email?.let { put("email", it) }
        put("auth_type", a.authType)
    }

    /** AuthResponse: tokens, the user, the account number and whether the session is limited (login by code). */
    private fun authResponse(a: Account, limited: Boolean = false, pairedId: Int? = null, device: JsonObject? = null): Reply {
        // A device_key in the request binds that key to this account; telegramLinkStart,
        // telegramLinkStatus, trialInfo, access and startTrial find the account's device through
        // these bindings.
        device?.str("device_key")?.let { deviceOwners[it] = a.id }
        val (access, refresh) = issue(a, limited, pairedId)
        return json(buildJsonObject {
            put("access_token", access)
            put("refresh_token", refresh)
            put("token_type", "bearer")
            put("expires_in", 3600)
            // token repeats the access token under a second key.
            put("token", access)
            put("user", user(a))
            put("account_number", a.number)
            put("limited", limited)
        })
    }

    private fun emailLogin(b: JsonObject): Reply {
        val email = b.str("email")?.trim()?.lowercase() ?: return error(422, "email required")
        // Matches the trimmed lower-cased e-mail and the exact password; a missing password never
        // matches, since every account with an e-mail got one from createEmailAccount.
        val account = accounts.firstOrNull { it.email == email && it.password == b.str("password") }
            ?: return error(401, "Неверная почта или пароль")
        return authResponse(account, device = b.obj("device"))
    }

    private fun numberLogin(b: JsonObject): Reply {
        // account_number comes first and code is the fallback; no password is asked, so knowing
        // the number is enough.
        val number = b.str("account_number") ?: b.str("code") ?: return error(422, "account_number required")
        val account = byNumber(number) ?: return error(401, "Account not found")
        return authResponse(account, device = b.obj("device"))
    }

    /**
     * Each call makes a new app account, even for a device key seen before, and authResponse then
     * moves that key to the new account.
     */
    private fun register(b: JsonObject): Reply {
        val device = b.obj("device") ?: return error(422, "device required")
        device.str("device_key") ?: return error(422, "device_key required")
        val account = newAccount("app")
        account.referralCode = b.str("referral_code")
        return authResponse(account, device = device)
    }

    private fun refresh(b: JsonObject): Reply {
        val old = b.str("refresh_token") ?: return error(422, "refresh_token required")
        // The old token is removed before any check, so each refresh token is used at most once,
        // even when the answer is an error; the reply carries a new pair.
        val token = refreshTokens.remove(old) ?: return error(401, "Invalid refresh token")
        if (token.expires.isBefore(Instant.now())) return error(401, "Refresh token expired")
        if (token.pairedId != null && paired.firstOrNull { it.id == token.pairedId }?.revoked == true) return error(401, "Session revoked")
        val account = byId(token.accountId) ?: return error(401, "Invalid refresh token")
        val (access, refresh) = issue(account, token.limited, token.pairedId)
        return json(buildJsonObject { put("access_token", access); put("refresh_token", refresh); put("expires_in", 3600) })
    }

    /**
     * Needs a known refresh token; the access token in the header, if any, is dropped too, but
     * need not be valid.
     */
    private fun logout(c: Call, b: JsonObject): Reply {
        val refresh = b.str("refresh_token") ?: return error(422, "refresh_token required")
        refreshTokens.remove(refresh) ?: return error(401, "Invalid refresh token")
        c.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let { accessTokens.remove(it) }
        return ok()
    }

    private fun forgot(b: JsonObject): Reply {
        val email = b.str("email")?.trim()?.lowercase() ?: return error(422, "email required")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return error(422, "invalid email")
        // The same answer whether or not the address exists; a known address gets a reset request.
        if (accounts.any { it.email == email }) passwordResets += email
        return ok()
    }

    private fun handoff(b: JsonObject): Reply {
        val token = b.str("token") ?: return error(422, "token required")
        // The token is removed before the account lookup, so it is spent even if the account is
        // gone.
        val id = handoffTokens.remove(token) ?: return error(401, "Link is invalid or already used")
        return authResponse(byId(id) ?: return error(401, "Account not found"), device = b.obj("device"))
    }

    private fun handoffInspect(b: JsonObject): Reply {
        // Reads without removing; an unknown token gives 404 here but 401 in handoff.
        val id = handoffTokens[b.str("token") ?: return error(422, "token required")] ?: return error(404, "Link is invalid or already used")
        return json(buildJsonObject { put("account", byId(id)?.number ?: "") })
    }

    /** The subject of a JWT-shaped id token (Telegram's or Google's); null when it is not one. */
    private fun idTokenSubject(idToken: String?): String? {
        // Only the middle part is read and the signature is not checked, so any token whose
        // payload has a sub claim is taken.
        val payload = idToken?.split('.')?.getOrNull(1) ?: return null
        // Padding is trimmed before decoding; anything that isn't Base64 of a JSON object gives
        // null.
        val claims = runCatching { codec.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload.trimEnd('=')))) as JsonObject }.getOrNull()
        return claims?.str("sub")
    }

    private fun socialLogin(provider: String, b: JsonObject): Reply {
        val sub = idTokenSubject(b.str("id_token")) ?: return error(401, "Invalid id_token")
        // Google identities match on googleSub, Telegram ones on the telegram id in decimal.
        var account = accounts.firstOrNull { if (provider == "google") it.googleSub == sub else it.telegramId?.toString() == sub }
        if (account == null) {
            // Without create set to JSON true, an unknown identity gets 404 and no account is
            // made.
            if (b["create"]?.let { (it as? JsonPrimitive)?.booleanOrNull } != true) return error(404, "Account not found")
            account = newAccount(provider)
            account.referralCode = b.str("referral_code")
            // For Telegram a non-numeric sub leaves telegramId null.
            if (provider == "google") account.googleSub = sub else account.telegramId = sub.toLongOrNull()
        }
        return authResponse(account, device = b.obj("device"))
    }

    /** LinkResult: success, or merge_required with a merge token when the identity belongs to another account. */
    private fun link(provider: String, a: Account, b: JsonObject): Reply {
        val sub = idTokenSubject(b.str("id_token")) ?: return error(401, "Invalid id_token")
        // An identity held by another account yields a merge token for that account and links
        // nothing; one already on this account is simply written again.
        val other = accounts.firstOrNull { it.id != a.id && (if (provider == "google") it.googleSub == sub else it.telegramId?.toString() == sub) }
        if (other != null) {
            val merge = randomToken(16)
            mergeTokens[merge] = other.id
            return json(buildJsonObject {
                put("success", false); put("merge_required", true); put("merge_token", merge)
                put("message", "Этот аккаунт уже привязан к другому профилю")
            })
        }
        if (provider == "google") a.googleSub = sub else a.telegramId = sub.toLongOrNull()
        return json(buildJsonObject { put("success", true); put("merge_required", false) })
    }

    // ---- Telegram OAuth (PKCE) through our server, and the bot link ----

    private fun telegramCrossApp(c: Call): Reply {
        // A body parameter overrides a query one of the same name, since the right-hand map of +
        // wins.
        val params = c.query + formOrJson(c)
        val clientId = params["client_id"] ?: return error(422, "client_id required")
        val redirect = params["redirect_uri"] ?: return error(422, "redirect_uri required")
        val challenge = params["code_challenge"] ?: return error(422, "code_challenge required")
        // A missing method is taken as S256.
        if (params["code_challenge_method"] != null && params["code_challenge_method"] != "S256") return error(422, "S256 only")
        val code = randomToken(16)
        // The code keeps the current telegramUserId, which becomes the id token's subject at
        // exchange.
        oauthCodes[code] = OAuthCode(clientId, redirect, challenge, telegramUserId)
        // Joins with & when the redirect already has a query: cb?x=1 gives cb?x=1&code=<code>,
        // plain cb gives cb?code=<code>.
        val sep = if ('?' in redirect) '&' else '?'
        return json(buildJsonObject { put("url", "$redirect${sep}code=$code") })
    }

    private fun telegramToken(c: Call): Reply {
        val params = formOrJson(c)
        // The code is removed first, so a failed exchange still spends it.
        val code = oauthCodes.remove(params["code"] ?: return error(422, "code required")) ?: return error(400, "invalid_grant")
        val verifier = params["code_verifier"] ?: return error(400, "code_verifier required")
        // PKCE S256: the verifier's SHA-256 in unpadded URL-safe Base64 must equal the stored
        // challenge, and client_id and redirect_uri must match those of the authorize call.
        val expected = b64url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        if (expected != code.challenge || params["client_id"] != code.clientId || params["redirect_uri"] != code.redirectUri) return error(400, "invalid_grant")
        // The subject is the Telegram id, which socialLogin and link read back through
        // idTokenSubject.
        val idToken = jwt(buildJsonObject { put("iss", "https://oauth.telegram.org"); put("sub", code.telegramId.toString()); put("aud", code.clientId) })
        return json(buildJsonObject { put("id_token", idToken); put("token_type", "Bearer") })
    }

    private fun telegramLinkStart(c: Call): Reply {
        val key = c.header("X-Device-Id") ?: return error(422, "X-Device-Id required")
        // The key is an access token (PromoActionsJob sends auth.token) or a device key that signed in before.
        val accountId = accessTokens[key]?.accountId ?: deviceOwners[key] ?: return error(401, "Unknown device")
        val token = randomToken(12)
        // Ten minutes (600 s), the same as expires_in.
        telegramLinks[token] = TelegramLink(token, accountId, Instant.now().plusSeconds(600))
        return json(buildJsonObject {
            put("token", token)
            put("url", "https://t.me/$botName?start=webauth_$token")
            put("expires_in", 600)
        })
    }

    private fun telegramLinkStatus(c: Call, token: String): Reply {
        if (c.method != "GET") return error(405, "Method not allowed")
        val link = telegramLinks[token] ?: return error(404, "Not found")
        val key = c.header("X-Device-Id")
        // Only the link's own account, found by access token or device key, may read the status;
        // anyone else gets 403.
        if (key == null || (accessTokens[key]?.accountId ?: deviceOwners[key]) != link.accountId) return error(403, "Forbidden")
        // Expiry is applied on read and only to pending links; linked or merge_required stay as
        // they are.
        if (link.status == "pending" && link.expires.isBefore(Instant.now())) link.status = "expired"
        return json(buildJsonObject { put("status", link.status) })
    }

    // ---- pairing: the new device asks, a signed-in phone inspects and approves, the new device polls ----

    private fun pairRequest(b: JsonObject): Reply {
        val device = b.obj("device") ?: return error(422, "device required")
        var code: String
        // Six digits from 100000 to 999999, redrawn while any stored pairing, expired ones
        // included, holds the same code.
        do { code = (100000 + random.nextInt(900000)).toString() } while (pairings.values.any { it.code == code })
        // Five minutes (300 s), the same as expires_in.
        val pairing = Pairing(randomToken(16), code, device, Instant.now().plusSeconds(300))
        pairings[pairing.token] = pairing
        return json(buildJsonObject {
            put("token", pairing.token); put("code", code); put("bot_username", botName); put("expires_in", 300)
        })
    }

    /** The pairing named by token (and code), or by the 6-digit code alone. */
    private fun findPairing(b: JsonObject): Pairing? {
        // A scanned pairing QR (…pair?t=<token>) comes as the code: it names the pairing by its token.
        b.str("code")?.substringAfter("t=", "")?.takeIf { it.isNotEmpty() }?.let { return pairings[it] }
        val token = b.str("token")?.takeIf { it.isNotEmpty() }
        val code = b.str("code")?.filter(Char::isDigit)
        // With a token the pairing is found by token, then by reading the token as a code; without
        // one, by the digits of code.
        val p = if (token != null) pairings[token] ?: pairings.values.firstOrNull { it.code == token } else pairings.values.firstOrNull { it.code == code }
        // A code given with a token must equal that pairing's code, so token abc with code 111111
        // fails unless abc's code is 111111; a code that is empty after filtering counts as none.
        return p?.takeIf { code.isNullOrEmpty() || it.code == code }
    }

    /**
     * Any signed-in account may inspect; only the new device's platform and model come back and
     * nothing changes.
     */
    private fun pairInspect(a: Account, b: JsonObject): Reply {
        val p = findPairing(b) ?: return error(404, "Code not found")
        if (p.expires.isBefore(Instant.now())) return error(410, "Code expired")
        return json(buildJsonObject { put("platform", p.device.str("platform")); put("device_model", p.device.str("device_model")) })
    }

    private fun pairApprove(a: Account, b: JsonObject): Reply {
        val p = findPairing(b) ?: return error(404, "Code not found")
        if (p.expires.isBefore(Instant.now())) return error(410, "Code expired")
        // Approving again from the same account is accepted without a second Paired record;
        // another account gets 409.
        if (p.ownerId != null && p.ownerId != a.id) return error(409, "Код уже подтверждён другим аккаунтом")
        if (p.ownerId == null) {
            p.ownerId = a.id
            // The new device's key becomes the paired hwid, which revokePaired uses to free its
            // seat.
            val entry = Paired(nextId++, a.id, p.device.str("device_model"), p.device.str("platform"), p.device.str("device_key"), Instant.now())
            paired += entry
            p.pairedId = entry.id
        }
        return ok()
    }

    private fun pairPoll(b: JsonObject): Reply {
        val p = pairings[b.str("token") ?: return error(422, "token required")] ?: return error(404, "Not found")
        val owner = p.ownerId
        if (owner == null) {
            if (p.expires.isBefore(Instant.now())) return error(410, "Code expired")
            // 202 with a JSON null body means not approved yet; expiry is checked only while
            // unapproved, so an approved pairing can still be collected after its five minutes.
            return Reply(202, "null".toByteArray(), "application/json")
        }
        if (p.delivered) return error(410, "Already used")
        p.delivered = true
        // The one session delivered is limited and tied to pairedId, so revoking the device ends
        // it, and the device's key is bound to the owner's account.
        return authResponse(byId(owner) ?: return error(404, "Not found"), limited = true, pairedId = p.pairedId, device = p.device)
    }

    private fun pairedDevices(a: Account) = json(buildJsonObject {
        putJsonArray("devices") {
            // Revoked devices are left out; model, platform and hwid may be JSON null.
            for (d in paired.filter { it.ownerId == a.id && !it.revoked }) add(buildJsonObject {
                put("id", d.id); put("device_model", d.model); put("platform", d.platform)
                put("signed_in_at", iso(d.signedInAt)); put("hwid", d.hwid)
            })
        }
    })

    private fun revokePaired(a: Account, id: String): Reply {
        // Only the caller's own unrevoked device matches, by decimal id, so revoking twice gives
        // 404.
        val d = paired.firstOrNull { it.id.toString() == id && it.ownerId == a.id && !it.revoked } ?: return error(404, "Not found")
        d.revoked = true
        a.seats.removeIf { it.hwid == d.hwid } // its seat in the subscription is freed
        accessTokens.values.removeIf { it.pairedId == d.id }
        refreshTokens.values.removeIf { it.pairedId == d.id }
        return ok()
    }

    // ---- attestation ----

    private fun attestChallenge(a: Account): Reply {
        // 32 random bytes sent in standard Base64; a new challenge replaces the pending one.
        val bytes = ByteArray(32).also { random.nextBytes(it) }
        a.challenge = bytes
        return json(buildJsonObject { put("challenge", Base64.getEncoder().encodeToString(bytes)) })
    }

    /** Checks that the leaf certificate's key-attestation extension carries the challenge last handed out. */
    private fun attest(a: Account, b: JsonObject): Reply {
        // Without a pending challenge nothing is parsed and the answer is no_challenge.
        val challenge = a.challenge ?: return json(buildJsonObject { put("attested", false); put("reason", "no_challenge") })
        // Non-string entries are skipped and a missing chain counts as empty.
        val chain = (b["chain"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
        val reason = runCatching {
            val factory = CertificateFactory.getInstance("X.509")
            // The MIME decoder accepts line breaks in the Base64; any decoding or parsing failure
            // turns the whole check into bad_chain.
            val certs = chain.map { factory.generateCertificate(ByteArrayInputStream(Base64.getMimeDecoder().decode(it))) as X509Certificate }
            // Read from the first certificate; the challenge bytes only need to appear somewhere
            // inside the encoded extension value.
            val ext = certs.firstOrNull()?.getExtensionValue("1.3.6.1.4.1.11129.2.1.17")
            when {
                // An empty chain also has no extension, so this case must come first to be named
                // empty_chain.
                certs.isEmpty() -> "empty_chain"
                ext == null -> "no_attestation_extension"
                !contains(ext, challenge) -> "challenge_mismatch"
                else -> "ok"
            }
        }.getOrElse { "bad_chain" }
        // Cleared for every result once a challenge was pending, so a retry needs a new challenge;
        // a failure leaves an earlier attested as it was.
        a.challenge = null
        if (reason == "ok") a.attested = true
        return json(buildJsonObject { put("attested", reason == "ok"); put("reason", reason) })
    }

    // ---- subscription, trial, seats ----

    private fun subscriptionUrl(s: Subscription) = baseUrl + "sub/" + s.token

    private fun subscriptionJson(s: Subscription): JsonObject {
        val now = Instant.now()
        // An end equal to now counts as expired.
        val expired = !s.end.isAfter(now)
        return buildJsonObject {
            put("id", s.id)
            // Expiry wins over trial in status.
            put("status", if (expired) "expired" else if (s.trial) "trial" else "active")
            put("is_trial", s.trial)
            put("end_date", iso(s.end))
            // Days round up by adding 86399 before dividing: 1 second left gives 1, exactly 259200
            // seconds gives 3.
            put("days_left", if (expired) 0 else ((s.end.epochSecond - now.epochSecond + 86399) / 86400).toInt())
            put("device_limit", s.deviceLimit)
            put("subscription_url", subscriptionUrl(s))
            put("is_active", !expired)
            put("is_expired", expired)
        }
    }

    private fun subscriptionStatus(a: Account) = buildJsonObject {
        val s = a.subscription
        put("has_subscription", s != null)
        // subscription is left out, not null, when there is none.
        if (s != null) put("subscription", subscriptionJson(s))
    }

    /**
     * Some device key bound to this account, or null when none; which of several keys is picked
     * follows the HashMap's iteration order.
     */
    private fun lastDeviceKey(a: Account) = deviceOwners.entries.lastOrNull { it.value == a.id }?.key

    private fun trialInfo(a: Account) = buildJsonObject {
        val hwidUsed = lastDeviceKey(a)?.let { it in trialHwids } == true
        // The first matching reason wins, so an account that used its trial reports that even when
        // it also has a subscription now.
        val reason = when {
            a.trialUsed -> "Пробный период уже использован"
            a.subscription != null -> "Уже есть подписка"
            hwidUsed -> "На этом устройстве пробный период уже использовался"
            else -> null
        }
        put("is_available", reason == null)
        put("duration_days", TRIAL_DAYS)
        reason?.let { put("reason_unavailable", it) }
    }

    private fun trialAvailable(b: JsonObject): Reply {
        // Needs no token and looks at no account: it answers only whether this hwid, or the
        // device's key, has started a trial.
        val hwid = b.str("hwid") ?: b.obj("device")?.str("device_key") ?: return error(422, "hwid required")
        return json(buildJsonObject { put("available", hwid !in trialHwids) })
    }

    private fun startTrial(c: Call, a: Account): Reply {
        // The hwid comes from the x-hwid header, then the body, then a device key bound to the
        // account; with none at all the trial still starts and no device is marked.
        val hwid = c.header("x-hwid") ?: body(c).str("hwid") ?: lastDeviceKey(a)
        if (a.trialUsed || a.subscription != null) return error(400, "Trial already used")
        if (hwid != null && hwid in trialHwids) return error(400, "trial_device_used")
        a.trialUsed = true
        hwid?.let { trialHwids += it }
        // Three days (259200 s) with a one-seat limit; addSeat refuses trials, so the seat is
        // taken when the subscription URL is fetched with x-hwid.
        a.subscription = Subscription(nextId++, randomToken(16), true, Instant.now().plusSeconds(TRIAL_DAYS * 86400L), 1)
        return json(subscriptionStatus(a))
    }

    private fun autopay(c: Call, a: Account): Reply {
        val s = a.subscription ?: return error(404, "No subscription")
        // subscription_id in the query must equal the current subscription's id as a decimal
        // string.
        if (c.query["subscription_id"] != s.id.toString()) return error(404, "Subscription not found")
        return json(buildJsonObject { put("status", if (a.autopay) "ACTIVE" else "INACTIVE") })
    }

    private fun access(a: Account) = buildJsonObject {
        val s = a.subscription
        val key = lastDeviceKey(a)
        // First match wins: a current subscription gives active, any other subscription expired,
        // and with none a device that had a trial gives trial_disabled.
        val (active, reason) = when {
            s != null && s.end.isAfter(Instant.now()) -> true to "active"
            s != null -> false to "expired"
            key != null && key in trialHwids -> false to "trial_disabled"
            else -> false to "no_subscription"
        }
        put("active", active)
        put("reason", reason)
    }

    private fun seatJson(d: Seat) = buildJsonObject {
        put("hwid", d.hwid); put("platform", d.platform); put("device_model", d.model)
        put("local_name", d.localName); put("created_at", iso(d.createdAt)); put("client", d.client)
    }

    private fun devices(a: Account) = buildJsonObject {
        putJsonArray("devices") { a.seats.forEach { add(seatJson(it)) } }
        put("total", a.seats.size)
        // 0 when there is no subscription.
        put("device_limit", a.subscription?.deviceLimit ?: 0)
    }

    /**
     * The User-Agent up to its first slash, so Foo/1.2 (Android) gives Foo; an empty result gives
     * null.
     */
    private fun clientName(userAgent: String?): String? = userAgent?.substringBefore('/')?.trim()?.takeIf { it.isNotEmpty() }

    /** Takes a seat for hwid; false when the limit is reached. */
    private fun takeSeat(a: Account, hwid: String, platform: String?, model: String?, client: String?): Boolean {
        // A hwid already seated always succeeds, even above the limit, and only refreshes model
        // (when non-empty) and updatedAt; platform and client stay as first recorded.
        a.seats.firstOrNull { it.hwid == hwid }?.let { seat ->
            model?.takeIf { it.isNotEmpty() }?.let { seat.model = it }
            seat.updatedAt = Instant.now()
            return true
        }
        // Without a subscription the limit is 0, so no new seat is taken.
        val limit = a.subscription?.deviceLimit ?: 0
        if (a.seats.size >= limit) return false
        a.seats += Seat(hwid, platform, model, client, Instant.now())
        return true
    }

    private fun addSeat(c: Call, a: Account): Reply {
        val b = body(c)
        // The body's hwid comes before the header here, the reverse of startTrial.
        val hwid = b.str("hwid") ?: c.header("x-hwid") ?: return error(422, "hwid required")
        // A trial subscription gets 403 before the limit is checked.
        if (a.subscription?.trial == true) return error(403, "Недоступно на пробном периоде")
        // Platform defaults to android, the model falls back from device_model to model, and the
        // client from the body to the User-Agent.
        if (!takeSeat(a, hwid, b.str("platform") ?: "android", b.str("device_model") ?: b.str("model"), b.str("client") ?: clientName(c.header("User-Agent"))))
            return error(409, "Все места заняты")
        return json(devices(a))
    }

    private fun deleteSeat(a: Account, hwid: String): Reply {
        // Only the seat goes; paired devices and tokens stay.
        if (!a.seats.removeIf { it.hwid == hwid }) return error(404, "Device not found")
        return ok()
    }

    private fun renameSeat(a: Account, hwid: String, b: JsonObject): Reply {
        val seat = a.seats.firstOrNull { it.hwid == hwid } ?: return error(404, "Device not found")
        // A missing or blank name clears localName.
        seat.localName = b.str("name")?.trim()?.takeIf { it.isNotEmpty() }
        return json(seatJson(seat))
    }

    /**
     * Drops all whitespace and lower-cases, so AB 12 and ab12 compare equal; null gives an empty
     * string.
     */
    private fun normalize(model: String?) = model.orEmpty().filterNot { it.isWhitespace() }.lowercase()

    /**
     * The app takes over another client's seat on the same phone: with "hwid" it replaces that seat; without it,
     * a seat of another client with the same model is offered for confirmation.
     */
    private fun replaceLocal(a: Account, b: JsonObject): Reply {
        val own = b.str("own_hwid") ?: return error(422, "own_hwid required")
        val model = b.str("model")
        // A hwid that is empty or equals own_hwid counts as absent and leads to the confirmation
        // path.
        val target = b.str("hwid")?.takeIf { it != own && it.isNotEmpty() }
        if (target != null) {
            val seat = a.seats.firstOrNull { it.hwid == target } ?: return error(404, "Device not found")
            // The target seat and any seat already held by own_hwid are removed and one own seat
            // added, so the count stays the same or drops by one; the limit is not consulted.
            a.seats.remove(seat)
            a.seats.removeIf { it.hwid == own }
            a.seats += Seat(own, "android", model, "GalbeRix", Instant.now())
            return json(buildJsonObject {
                putJsonObject("replaced") { put("client", seat.client ?: "Unknown"); put("model", seat.model) }
            })
        }
        // Once the app holds its own seat, no takeover is offered.
        if (a.seats.any { it.hwid == own }) return json(JsonObject(emptyMap()))
        // The first seat in list order that is another android seat of a different client with a
        // non-empty model equal after normalize is offered; nothing changes until a second call
        // names its hwid.
        val candidate = a.seats.firstOrNull {
            it.hwid != own && !it.client.orEmpty().contains("GalbeRix", true) &&
                it.platform.orEmpty().startsWith("android", true) && normalize(it.model).isNotEmpty() && normalize(it.model) == normalize(model)
        } ?: return json(JsonObject(emptyMap()))
        return json(buildJsonObject {
            putJsonObject("confirm") {
                put("hwid", candidate.hwid); put("client", candidate.client ?: "Unknown")
                put("model", candidate.model); put("updated_at", iso(candidate.updatedAt))
            }
        })
    }

    /** The subscription URL: an Xray JSON config for each of the account's servers (x-hwid takes a seat). */
    private fun subscriptionBody(c: Call, token: String): Reply {
        // Errors on this URL are plain text, not JSON.
        if (c.method != "GET" && c.method != "HEAD") return text("Method not allowed", 405)
        // Found by the subscription token in the path alone; no bearer token is needed.
        val account = accounts.firstOrNull { it.subscription?.token == token } ?: return text("Not found", 404)
        val s = account.subscription!!
        // An end at or before now gives 403.
        if (!s.end.isAfter(Instant.now())) return text("Subscription expired", 403)
        val hwid = c.header("x-hwid")
        // A request with x-hwid takes or refreshes a seat, the OS header lower-cased; without
        // x-hwid no seat is taken and the limit is not consulted.
        if (hwid != null && !takeSeat(account, hwid, c.header("x-device-os")?.lowercase(), c.header("x-device-model"), clientName(c.header("User-Agent"))))
            return text("Device limit reached", 403)
        // A name-based UUID of the token, so the same subscription gets the same id on every
        // fetch.
        val uuid = UUID.nameUUIDFromBytes(("vless:" + s.token).toByteArray()).toString()
        // The first 24 hex digits (12 bytes) of a SHA-256 of the token, again the same on every
        // fetch.
        val password = hex(MessageDigest.getInstance("SHA-256").digest(("trojan:" + s.token).toByteArray())).take(24)
        // serverAddress is split at its colon into host and numeric port; by default this is the
        // accept-and-close listener opened in start.
        val (host, serverPort) = (serverAddress ?: "127.0.0.2:${servers?.localPort}").split(':').let { it[0] to it[1].toInt() }
        val configs = buildJsonArray {
            add(serverConfig(serverNames[0], "vless", "vnext", buildJsonObject {
                put("address", host); put("port", serverPort)
                putJsonArray("users") { add(buildJsonObject { put("id", uuid); put("encryption", "none"); put("flow", "xtls-rprx-vision") }) }
            }, "reality", buildJsonObject {
                put("serverName", "localhost"); put("fingerprint", "chrome"); put("publicKey", realityKey); put("shortId", realityShortId)
            }))
            add(serverConfig(serverNames[1], "trojan", "servers", buildJsonObject {
                put("address", host); put("port", serverPort); put("password", password)
            }, "tls", buildJsonObject { put("serverName", "localhost") }))
        }
        // The title is the Base64 of a label with the account number, prefixed with base64:.
        val title = "base64:" + Base64.getEncoder().encodeToString("Galberix ${account.number}".toByteArray())
        // expire carries the end in epoch seconds, with all traffic counters 0.
        val headers = mapOf(
            "profile-title" to title,
            "profile-update-interval" to "12",
            "subscription-userinfo" to "upload=0; download=0; total=0; expire=${s.end.epochSecond}",
            "support-url" to cabinetUrl + "/support",
            "profile-web-page-url" to cabinetUrl + "/subscriptions",
        )
        // A JSON array of two configs, sent as text/plain with the profile headers.
        return text(configs.toString(), headers = headers)
    }

    /** One server's Xray config: its proxy outbound (the server under [list] in settings) and a direct one. */
    private fun serverConfig(name: String, protocol: String, list: String, server: JsonObject, security: String, securitySettings: JsonObject) =
        buildJsonObject {
            // Each config holds a proxy outbound, whose settings key (vnext or servers) lists the
            // one server, and a direct outbound; the security name also names its settings key, so
            // reality gives realitySettings.
            put("remarks", name)
            putJsonArray("outbounds") {
                add(buildJsonObject {
                    put("tag", "proxy"); put("protocol", protocol)
                    putJsonObject("settings") { putJsonArray(list) { add(server) } }
                    putJsonObject("streamSettings") { put("network", "tcp"); put("security", security); put(security + "Settings", securitySettings) }
                })
                add(buildJsonObject { put("tag", "direct"); put("protocol", "freedom") })
            }
        }

    // ---- offers, push, diagnostics, reports ----

    private fun offers(a: Account) = buildJsonArray {
        // Expired and claimed offers stay listed, with is_active and is_claimed telling them
        // apart.
        for (o in a.offers) add(buildJsonObject {
            put("id", o.id); put("discount_percent", o.discountPercent)
            put("is_active", o.expiresAt.isAfter(Instant.now())); put("is_claimed", o.claimed); put("expires_at", iso(o.expiresAt))
        })
    }

    private fun claim(a: Account, b: JsonObject): Reply {
        // offer_id may be a JSON number or a numeric string; anything else gives 422.
        val id = (b["offer_id"] as? JsonPrimitive)?.intOrNull ?: return error(422, "offer_id required")
        val offer = a.offers.firstOrNull { it.id == id } ?: return error(404, "Offer not found")
        // Claimed is checked before expiry, so an expired claimed offer answers 409.
        if (offer.claimed) return error(409, "Offer already claimed")
        if (!offer.expiresAt.isAfter(Instant.now())) return error(410, "Offer expired")
        offer.claimed = true
        a.discountPercent = offer.discountPercent
        return json(buildJsonObject { put("ok", true); put("discount_percent", offer.discountPercent) })
    }

    private fun pushSettings(a: Account) = buildJsonObject {
        put("available", true); put("telegram_linked", a.telegramId != null)
        put("delivery", a.pushDelivery); put("payments_enabled", a.paymentsPush)
    }

    private fun putPushSettings(a: Account, b: JsonObject): Reply {
        val delivery = b.str("delivery") ?: return error(422, "delivery required")
        if (delivery !in setOf("telegram", "app", "both")) return error(422, "delivery must be telegram, app or both")
        // telegram and both need a linked Telegram id; app is always accepted.
        if (delivery != "app" && a.telegramId == null) return error(409, "Telegram не привязан")
        a.pushDelivery = delivery
        (b["payments_enabled"] as? JsonPrimitive)?.booleanOrNull?.let { a.paymentsPush = it }
        return json(pushSettings(a))
    }

    private fun diagnosticsUpload(c: Call, a: Account, path: String): Reply {
        // Needs a part named file; other parts without a filename are kept as text fields.
        val parts = multipart(c)
        val file = parts["file"] ?: return error(422, "file required")
        uploads += Upload(a.id, path, parts.filterValues { it.fileName == null }.mapValues { String(it.value.bytes) }, file.fileName, file.bytes, Instant.now())
        // Any upload clears the pending request, whether one was asked for or not.
        a.diagRequested = false
        // id is the 1-based position in uploads, which support files share, so it counts every
        // upload so far.
        return json(buildJsonObject { put("ok", true); put("id", uploads.size); put("size", file.bytes.size) })
    }

    private fun report(c: Call, path: String): Reply {
        // A body that isn't JSON is kept as a string, so a report is never refused.
        reports += path to (runCatching { codec.parseToJsonElement(String(c.body)) }.getOrNull() ?: JsonPrimitive(String(c.body)))
        return ok()
    }

    // ---- support chat ----

    private fun messageJson(m: Message) = buildJsonObject {
        put("id", m.id); put("role", m.role); put("text", m.text); put("ts", iso(m.ts))
        m.fileId?.let { put("image_file_id", it) }
    }

    private fun supportMessages(a: Account) = buildJsonObject {
        putJsonArray("messages") { a.messages.forEach { add(messageJson(it)) } }
        put("available", true)
        put("degraded", false)
    }

    private fun supportSend(a: Account, b: JsonObject): Reply {
        // The trimmed text must be non-empty.
        val text = b.str("text")?.trim()?.takeIf { it.isNotEmpty() } ?: return error(422, "text required")
        val m = Message(nextId++, "user", text, Instant.now(), null)
        a.messages += m
        return json(messageJson(m))
    }

    /**
     * Only non-user messages with an id above lastReadId count; ids come from nextId, so later
     * messages have higher ids.
     */
    private fun unread(a: Account) = a.messages.any { it.role != "user" && it.id > a.lastReadId }

    private fun markRead(a: Account, b: JsonObject): Reply {
        // Without last_message_id everything up to the newest message is marked read; lastReadId
        // never moves back, so an older id changes nothing.
        val last = (b["last_message_id"] as? JsonPrimitive)?.intOrNull ?: a.messages.maxOfOrNull { it.id } ?: 0
        a.lastReadId = maxOf(a.lastReadId, last)
        return json(buildJsonObject { put("has_unread", unread(a)) })
    }

    private fun supportUpload(c: Call, a: Account, path: String): Reply {
        val parts = multipart(c)
        val file = parts["file"] ?: return error(422, "file required")
        val id = randomToken(8)
        // Kept under a random 11-character id, with the part's content type or octet-stream.
        files[id] = StoredFile(file.contentType ?: "application/octet-stream", file.bytes)
        val caption = parts["caption"]?.let { String(it.bytes) }
        uploads += Upload(a.id, path, caption?.let { mapOf("caption" to it) } ?: emptyMap(), file.fileName, file.bytes, Instant.now())
        // Only photo paths put the file id on the message, so only photos can be fetched through
        // chatImage; a missing caption gives empty text.
        val m = Message(nextId++, "user", caption ?: "", Instant.now(), if (path.endsWith("photo")) id else null)
        a.messages += m
        return json(messageJson(m))
    }

    private fun chatImage(a: Account, id: String): Reply {
        // An account can fetch only files its own messages refer to.
        if (a.messages.none { it.fileId == id }) return error(404, "Not found")
        val f = files[id] ?: return error(404, "Not found")
        return Reply(200, f.bytes, f.contentType)
    }

    // ---- config, home, update and geo manifests, cabinet pages ----

    private fun appConfig() = buildJsonObject {
        put("api_version", 1)
        put("min_version_code", minVersionCode)
        put("latest_version_code", latestVersionCode)
        // The same versioned APK name route serves and latest.json points to.
        put("apk_url", baseUrl + "app/android/$apkName")
        putJsonArray("api_mirrors") { add(JsonPrimitive(apiBaseUrl)) }
        put("bot_username", botName)
        putJsonObject("features") { put("ai_chat_access", "admins"); put("diag_logs", true); put("link_stats", true) }
        putJsonArray("server_order") { serverNames.forEach { add(JsonPrimitive(it)) } }
        put("google_client_id", "local-backend.apps.googleusercontent.com")
        putJsonObject("telegram_login") { put("client_id", "local-backend"); put("redirect_uri", cabinetUrl + "/tglogin") }
        putJsonArray("subscription_hosts") { add(JsonPrimitive("127.0.0.1")) }
    }

    private fun home() = buildJsonObject {
        putJsonArray("buttons") {
            add(button("trial", "trial", "Попробовать бесплатно", "galberix://action/trial", "trial_available"))
            add(button("offer", "promo", "Скидка на подписку", "galberix://action/claim_offer", "offer_available"))
            add(button("buy", "primary", "Купить подписку", "galberix://section/buy", "no_subscription"))
            add(button("renew", "primary", "Продлить подписку", "galberix://section/renew", "renew_needed"))
            add(button("add_device", "secondary", "Добавить устройство", "galberix://section/add_device", "has_paid_subscription"))
            add(button("support", "secondary", "Поддержка", "galberix://section/support", "always"))
        }
        put("renew_days", 5)
    }

    private fun button(id: String, style: String, title: String, action: String, visibleIf: String) = buildJsonObject {
        put("id", id); put("style", style); put("title", title); put("action", action); put("visible_if", visibleIf)
    }

    private fun latestJson() = buildJsonObject {
        put("version_code", latestVersionCode)
        // versionName subtracts 84 from the code, so 90 gives 2.1.6 and 95 gives 2.1.11.
        put("version_name", versionName(latestVersionCode))
        put("url", baseUrl + "app/android/$apkName")
        // sha256 and size describe exactly the bytes served at url.
        put("sha256", sha256(apkBytes))
        put("size", apkBytes.size.toLong())
        put("notes", "Сборка $latestVersionCode")
        put("min_version_code", minVersionCode)
    }

    private fun geoJson() = buildJsonObject {
        put("version", geoVersion)
        putJsonObject("files") {
            // One entry per geo file with its URL, lower-case hex SHA-256 and byte size.
            for ((name, bytes) in geoFiles) putJsonObject(name) {
                put("url", baseUrl + "app/android/geo/$name"); put("sha256", sha256(bytes)); put("size", bytes.size.toLong())
            }
        }
    }

    private fun cabinetPage(c: Call): Reply {
        // The decoded path gets its leading slash back, so the root is / and any section not
        // listed gives 404.
        val section = "/" + c.path
        val title = when (section) {
            "/" -> "Личный кабинет"
            "/subscriptions", "/subscription/purchase" -> "Подписка"
            "/beta/profile" -> "Профиль"
            "/support" -> "Поддержка"
            "/ai-chat" -> "AI-чат"
            "/balance" -> "Баланс"
            "/referral" -> "Рефералы"
            "/app/return" -> "Возврат из оплаты"
            "/app/open" -> "Открыть в приложении"
            "/tglogin" -> "Вход через Telegram"
            else -> return error(404, "Not found")
        }
        val html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>$section</p></body></html>"
        return Reply(200, html.toByteArray(), "text/html; charset=utf-8")
    }

    // ---- helpers ----

    private fun body(c: Call): JsonObject =
        if (c.body.isEmpty()) JsonObject(emptyMap())
        else runCatching { codec.parseToJsonElement(String(c.body)) as JsonObject }.getOrElse { throw BadRequest(400, "JSON object expected") }

    /** Form-encoded or JSON parameters. */
    private fun formOrJson(c: Call): Map<String, String> {
        val type = c.header("Content-Type").orEmpty()
        // A form body is parsed like a query string.
        if (type.startsWith("application/x-www-form-urlencoded")) return parseQuery(String(c.body))
        // Otherwise the body must be a JSON object; its non-null primitives become their text, so
        // 5 gives 5 and true gives true, while arrays, objects and nulls are dropped.
        return body(c).mapNotNull { (k, v) -> (v as? JsonPrimitive)?.contentOrNull?.let { k to it } }.toMap()
    }

    private fun parseQuery(q: String?): Map<String, String> =
        q.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            // A pair without = maps to an empty value, and a repeated name keeps its last value.
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private class Part(val fileName: String?, val contentType: String?, val bytes: ByteArray)

    /** multipart/form-data parts by name. */
    private fun multipart(c: Call): Map<String, Part> {
        val type = c.header("Content-Type").orEmpty()
        /**
         * The boundary may be quoted; the quotes are trimmed. Without one the request gets 400.
         */
        val boundary = type.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: throw BadRequest(400, "multipart/form-data expected")
        val data = c.body
        val delimiter = "--$boundary".toByteArray()
        val parts = LinkedHashMap<String, Part>()
        /**
         * Each pass starts at a delimiter; two dashes right after it mark the closing delimiter
         * and end the scan.
         */
        var pos = indexOf(data, delimiter, 0)
        while (pos >= 0) {
            var start = pos + delimiter.size
            if (start + 1 < data.size && data[start] == '-'.code.toByte() && data[start + 1] == '-'.code.toByte()) break
            start += 2 // CRLF
            // A part ends at CRLF plus the next delimiter, so its bytes leave that CRLF out.
            val next = indexOf(data, "\r\n--$boundary".toByteArray(), start)
            if (next < 0) break
            val headerEnd = indexOf(data, "\r\n\r\n".toByteArray(), start)
            // A part with no blank line before the next delimiter stops the scan, keeping the
            // parts found so far.
            if (headerEnd < 0 || headerEnd > next) break
            val headers = String(data, start, headerEnd - start).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val partType = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            // The bytes after the blank line up to the next delimiter; nameless parts are skipped
            // and a repeated name keeps the last part.
            if (name != null) parts[name] = Part(fileName, partType, data.copyOfRange(headerEnd + 4, next))
            // Skipping the CRLF lands on the next delimiter, which the loop checks next.
            pos = next + 2
        }
        return parts
    }

    private fun indexOf(data: ByteArray, needle: ByteArray, from: Int): Int {
        // Tries each start from from to data.size - needle.size; a needle longer than what is left
        // makes the range empty and gives -1.
        outer@ for (i in from..data.size - needle.size) {
            for (j in needle.indices) if (data[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    private fun contains(data: ByteArray, needle: ByteArray) = indexOf(data, needle, 0) >= 0

    /**
     * Non-null primitives only, numbers and booleans as their text; objects, arrays and JSON null
     * give null.
     */
    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
    private fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject

    /**
     * Random bytes in unpadded URL-safe Base64: 8 bytes give 11 characters, 16 give 22, 32 give
     * 43.
     */
    private fun randomToken(bytes: Int) = b64url(ByteArray(bytes).also { random.nextBytes(it) })
    private fun b64url(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    /**
     * %02x formats a negative byte as its unsigned value, so -1 gives ff.
     */
    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
    private fun sha256(b: ByteArray) = hex(MessageDigest.getInstance("SHA-256").digest(b))
    private fun iso(i: Instant) = OffsetDateTime.ofInstant(i, ZoneOffset.UTC).toString()

    /** A JWT-shaped token (header.claims.signature) with a random signature part; the server keeps its own record. */
    private fun jwt(claims: JsonObject): String {
        // The header says alg none and the third part is random, so a token proves nothing by
        // itself and counts only through the maps that record it.
        val header = b64url("""{"alg":"none","typ":"JWT"}""".toByteArray())
        return header + "." + b64url(claims.toString().toByteArray()) + "." + randomToken(16)
    }

    private fun generated(name: String, size: Int): ByteArray {
        // The 32-byte digest of name plus geoVersion is repeated to fill size bytes, so 4096 bytes
        // hold it 128 times.
        val seed = MessageDigest.getInstance("SHA-256").digest((name + geoVersion).toByteArray())
        return ByteArray(size) { seed[it % seed.size] }
    }

    private fun buildApk(): ByteArray {
        val out = ByteArrayOutputStream()
        // A zip with only a manifest naming the version code, so each version code gives its own
        // bytes and hash.
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("META-INF/MANIFEST.MF"))
            zip.write("Manifest-Version: 1.0\nVersion-Code: $latestVersionCode\n".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    /**
     * latestVersionCode never changes, so route, appConfig and latestJson all use one name.
     */
    private val apkName get() = "galberix-$latestVersionCode.apk"

    private fun versionName(code: Int) = "2.1.${code - 84}"

    private companion object {
        /**
         * Used in seconds (3 * 86400 = 259200) and as duration_days.
         */
        const val TRIAL_DAYS = 3
        const val botName = "galberix_bot"
        /**
         * The first name goes with the VLESS config and the second with the Trojan one; appConfig
         * sends them as server_order.
         */
        val serverNames = listOf("Local 1", "Local 2")
    }
}
