package app.sync

import app.actions.LambdaDispatch
import app.log.Log2
import app.network.ApiClient
import app.network.FetchSubscription
import app.network.HttpStatusException
import app.network.SubscriptionResponse
import app.profiles.ProfileLinkStore as StatsStateHolder
import app.sync.UserAgentInfo as ProfileSnapshot
import app.sync.SubscriptionManager2 as StatusFetcher
import app.sync.ParseOutcome as ResponseResult
import okhttp3.OkHttpClient as HttpClient
import app.vpn.ConfigUtils
import app.vpn.LinkProfile
import app.vpn.ProfileAdded
import app.vpn.ProfileDuplicate
import app.vpn.ProfileEvent
import app.vpn.ProfileFailed
import app.vpn.ShareLinkParser
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import space.galberix.core.api.DeviceDto

/** Операции подписок: добавление по ссылке, обновление, повтор загрузки через клиент нижележащей сети, разбор ссылок, метаданные, аналитика. Состояние профилей хранится в [StatsStateHolder]. */
class SubscriptionManager(
    private val prefs: ApiClient,
    private val auth: DeviceDto,
    @JvmField val profiles: StatsStateHolder,
    private val network: StatusFetcher,
    private val https: SubscriptionHosts,
    private val dohClient: HttpClient,
    private val happCrypt: SubscriptionProvider,
) {
    /** Сюда сообщаем об исходах добавления и обновления профилей. */
    var analytics: LinkStatsReporter? = null
    private val mutex = Mutex() // загрузка идёт по одной: проверка и добавление не пересекаются
    var provisioner: LinkProvisioner? = null

    /** Убирает добавленные ссылкой профили, которые повторяют подписку аккаунта [link]. */
    fun forgetAccountDuplicate(link: String) = profiles.remove { it.url != null && sameSubscription(it.url!!, link) }

    /** Грузит подписку; при любой ошибке повторяет запрос через клиент нижележащей сети, если он есть. Иначе ошибка пробрасывается наверх. */
    suspend fun requestSubscription(
        url: String,
        deviceKey: String,
        sendDeviceKey: Boolean,
        userOverride: String?,
    ): SubscriptionResponse {
        return try {
            withContext(Dispatchers.IO) {
                FetchSubscription(url, userOverride, prefs, deviceKey, dohClient, sendDeviceKey, auth, null).p(Unit) as SubscriptionResponse
            }
        } catch (error: Throwable) {
            // The second attempt happens only while a VPN is active and an underlying network is
            // found. Otherwise the original error is rethrown unchanged.
            val underlying = if (network.isVpnActive()) network.findUnderlyingNetwork() else null
            val bypass = underlying?.let { network.buildDohClient(it) } ?: throw error
            withContext(Dispatchers.IO) {
                FetchSubscription(url, userOverride, prefs, deviceKey, bypass, sendDeviceKey, auth, null).p(Unit) as SubscriptionResponse
            }
        }
    }

    /** Загружает и разбирает подписку; ошибки превращает в описание для пользователя. */
    suspend fun loadSubscription(url: String, deviceKey: String, sendDeviceKey: Boolean): ResponseResult {
        // Only links not on our hosts get the fixed User-Agent override. Our own links send the
        // device key instead.
        val userOverride = if (sendDeviceKey) null else "v2rayNG/2.3.14"
        val response = try {
            requestSubscription(url, deviceKey, sendDeviceKey, userOverride)
        } catch (e: CancellationException) {
            throw e
        } catch (httpError: HttpStatusException) { // код ответа относится к ссылке, а не к адресу сервера
            val code = httpError.statusCode
            val description = when (code) {
                // 413 returns straight away with detail "too_large" and no code. Other statuses
                // share "http_error" and carry the code.
                413 -> return ErrorInfo("Подписка слишком большая — больше 5 МБ", "too_large", null)
                404 -> "Подписка не найдена — проверьте ссылку"
                else -> "Провайдер ответил ошибкой $code"
            }
            return ErrorInfo(description, "http_error", code)
        } catch (error: Exception) { // прочие ошибки — нет связи с провайдером
            return ErrorInfo("Нет связи с провайдером: ${error.message ?: "ошибка сети"}", "network", null)
        }
        // Чужой провайдер мог отдать одни заглушки вместо серверов: тогда пробуем ещё раз
        // без подменённого User-Agent и берём этот ответ, если в нём есть настоящие серверы.
        var finalResponse = response
        var parsed = withContext(Dispatchers.Default) { ShareLinkParser.parseSubscription(response.body) }
        var recovered = false
        // The second request runs only for links not on our hosts, and only when no parsed item
        // fails hasUsableEndpoints (an empty list counts too). It goes out without the User-Agent
        // override.
        if (!sendDeviceKey && parsed.items.all { ConfigUtils.hasNoUsableEndpoints(it) }) {
            val anon = runCatching { requestSubscription(url, deviceKey, sendDeviceKey, null) }.getOrNull()
            if (anon != null) {
                val anonParsed = withContext(Dispatchers.Default) { ShareLinkParser.parseSubscription(anon.body) }
                // The second response replaces the first only if it has items and at least one of
                // them fails hasUsableEndpoints. Otherwise the first response is kept and
                // recovered stays false.
                if (anonParsed.items.isNotEmpty() && anonParsed.items.any { !ConfigUtils.hasNoUsableEndpoints(it) }) {
                    finalResponse = anon
                    parsed = anonParsed
                    recovered = true
                }
            }
        }
        // Zero here always ends in an ErrorInfo. The branch below picks the message from what was
        // parsed.
        val placeholders = parsed.items.count { !ConfigUtils.hasNoUsableEndpoints(it) }
        if (placeholders == 0) {
            return when {
                // Записи есть, но настоящих серверов среди них нет.
                parsed.items.isNotEmpty() ->
                    ErrorInfo("Провайдер не выдал серверы: «${parsed.items.first().name}»", "placeholder", null)
                // Серверы есть, но на протоколах, которые приложение не поддерживает
                parsed.count > 0 ->
                    ErrorInfo(
                        "Серверы этого провайдера на протоколах, которых нет в приложении (tuic, hysteria первой версии и т.п.)",
                        "unsupported",
                        null,
                    )
                // Вместо подписки пришла веб-страница
                finalResponse.body.trimStart().startsWith("<") ->
                    ErrorInfo("По ссылке открылась веб-страница, а не подписка. Нужна ссылка для приложения", "html_page", null)
                // Пустая подписка
                else -> ErrorInfo("По ссылке нет серверов", "no_servers", null)
            }
        }
        return ProfileResponse(finalResponse, placeholders, parsed.count, parsed, recovered)
    }

    /** Разбирает вставленную ссылку, проверяет свой это аккаунт или чужой, и добавляет профиль. */
    suspend fun addFromLink(rawLink: String): ProfileEvent {
        return mutex.withLock {
            val lines = rawLink.trim().lines()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            // Prefers the first line containing "://", else the first non-empty line. Blank input
            // ends here.
            val candidate = (lines.firstOrNull { "://" in it } ?: lines.firstOrNull())
                ?: return ProfileFailed("Вставьте ссылку")
            // Inside a line, the first whitespace-separated token with "://" is the link.
            fun linkIn(line: String) = line.split(Regex("\\s+")).firstOrNull { "://" in it }
            val url = ShareLinkParser.unwrapSubscriptionUrl(linkIn(candidate) ?: candidate)
                ?: return ProfileFailed("Вставьте ссылку")
            // The limit is checked before the duplicate checks. At the limit, even a duplicate
            // gets the limit message.
            if (profiles.flow.value.size >= MAX_PROFILES) {
                return ProfileFailed("Профилей уже $MAX_PROFILES — удалите ненужный, чтобы добавить новый")
            } // Зашифрованные ссылки Happ не поддерживаются — объясняем это пользователю
            if (url.startsWith("happ://crypt", ignoreCase = true)) {
                analytics?.recordResult(null, "happ_crypt", null)
                return ProfileFailed("Зашифрованная ссылка Happ — её открывает только Happ. Попросите у провайдера обычную ссылку подписки (https://…)")
            }
            val date = System.currentTimeMillis()

            // Ключи серверов: берём все строки, похожие на поддерживаемые ссылки
            if (ShareLinkParser.isSupportedLink(url)) {
                // Every pasted line is scanned, not just the candidate. The joined text is what
                // the duplicate check compares, exactly and only against profiles without a url.
                val pieces = lines.mapNotNull { line ->
                    line.takeIf { ShareLinkParser.isSupportedLink(it) }
                        ?: linkIn(line)?.takeIf { ShareLinkParser.isSupportedLink(it) }
                }
                val joined = pieces.joinToString("\n")
                val parsed = ShareLinkParser.parseSubscription(joined)
                if (parsed.items.isEmpty()) {
                    val reason = if (parsed.count > 0)
                        "Серверы этого провайдера на протоколах, которых нет в приложении (tuic, hysteria первой версии и т.п.)"
                    else "Не получилось разобрать ссылку"
                    analytics?.recordResult(null, if (parsed.count > 0) "unsupported" else "not_link", null)
                    return ProfileFailed(reason)
                } // Те же ключи уже добавлены отдельным профилем
                if (profiles.flow.value.any { it.url == null && it.body == joined }) {
                    return ProfileDuplicate(
                        if (parsed.items.size == 1) "Этот сервер уже добавлен" else "Эти серверы уже добавлены",
                    )
                }
                // A single server names the profile. Several get the generic name.
                val name = parsed.items.singleOrNull()?.name ?: "Мои серверы"
                val profile = LinkProfile(
                    UUID.randomUUID().toString().take(8),
                    null,
                    name,
                    joined,
                    false,
                    UUID.randomUUID().toString(),
                    date,
                    null,
                    0,
                    parsed.count,
                    0,
                )
                profiles.add(profile)
                analytics?.let { reporter ->
                    reporter.runOnExecutor(AddOrRefreshTask(reporter, profile, ProfileSnapshot(parsed, false, emptyMap()), 0))
                }
                Log2.info(TAG, "добавлен профиль из ${parsed.items.size} ссылок")
                return ProfileAdded(profile)
            } // Сюда мы дошли только если не смогли распознать ключ

            // Дальше ждём ссылку на подписку: берём её до первого пробела
            val raw = url.substringBefore(' ', url)
            // The host is null for an unparsable URI or one without a host. The https checks run
            // first, then a null host fails.
            val host = runCatching { URI(raw).host?.lowercase() }.getOrNull()

            // Plain http is rejected before the general https check so it gets its own message and
            // its host is reported.
            if (raw.startsWith("http://", ignoreCase = true)) {
                analytics?.recordResult(host, "not_https", null)
                return ProfileFailed("Ссылка без https: ключи серверов шли бы открытым текстом. Попросите у провайдера https-ссылку")
            }
            if (!raw.startsWith("https://", ignoreCase = true)) {
                analytics?.recordResult(null, "not_link", null)
                return ProfileFailed("Это не ссылка на подписку. Нужна ссылка вида https://… или vless://…")
            }
            val normalizedHost = host ?: return ProfileFailed("Не получилось разобрать ссылку")

            val ourHost = https.isHostSubscribed(normalizedHost) // наша ли это подписка узнали по хосту
            // The account's own subscription is checked first so it gets its own duplicate
            // message.
            val savedPrimary = network.prefs.getString("subscription_url", null)
            if (savedPrimary != null && sameSubscription(savedPrimary, raw)) {
                return ProfileDuplicate("Это подписка вашего аккаунта — её серверы уже наверху")
            }
            val existing = profiles.flow.value.firstOrNull { it.url != null && sameSubscription(it.url!!, raw) }
            if (existing != null) {
                return ProfileDuplicate("Этот профиль уже добавлен: «${existing.title}»")
            }

            // Ключ загрузки в зависимости от того свой это аккаунт или чужой
            val deviceKey = if (ourHost && !(happCrypt.b() as Boolean)) auth.deviceKey else UUID.randomUUID().toString()
            when (val result = loadSubscription(raw, deviceKey, ourHost)) {
                is ErrorInfo -> {
                    // Results from our own hosts are never reported.
                    if (!ourHost) { // сообщаем только о чужих провайдерах
                        analytics?.recordResult(normalizedHost, result.details, result.statusCode)
                    }
                    return ProfileFailed(result.message)
                }

                is ProfileResponse -> {
                    // Своему профилю — имя сервиса, чужому — название из подписки или хост
                    val title = if (ourHost) "Nimbus" else result.title ?: normalizedHost
                    val profile = LinkProfile(UUID.randomUUID().toString().take(8), raw, title, result.response.body, ourHost, deviceKey, date, result.subscriptionInfo, result.updateInterval, result.retryCount, 0)
                    val case = applyProfileMetadata(profile, result)
                    profiles.add(case)
                    analytics?.let { reporter ->
                        val snapshot = result.toUserAgentInfo()
                        // Only profiles not on our hosts are reported, here and after a refresh.
                        if (!case.ours) reporter.runOnExecutor(AddOrRefreshTask(reporter, case, snapshot, 0))
                    }
                    Log2.info(TAG, "добавлен профиль по ссылке (${if (ourHost) "наш" else "другой провайдер"}, серверов ${result.statusCode})")
                    return ProfileAdded(case)
                }
                else -> error("unknown outcome")
            }
        }
    }

    /** Обновляет профиль с данным id под замком. Возвращает текст ошибки или null. */
    suspend fun fetchProfileName(rawLink: String): String? = mutex.withLock {
        // Mutex from kotlinx is not reentrant, so updateProfile must never take the lock itself.
        // The callers already hold it.
        updateProfile(rawLink)
    }

    /** Обновляет все протухшие профили. */
    suspend fun refreshStaleProfiles() {
        mutex.withLock {
            val date = System.currentTimeMillis()
            val stale = profiles.flow.value.filter {
                // Example: with intervalHours = 24, a profile is due 86_400_000 ms after
                // updatedAt. It must also be at least an hour past failedAt. Profiles without a
                // url are never refreshed.
                it.url != null && date - it.updatedAt >= it.intervalHours * MS_PER_HOUR && date - it.failedAt >= FAILED_RETRY_MS
            }
            for (case in stale) {
                // Profiles refresh one after another under a single lock. addFromLink waits until
                // the whole batch is done.
                updateProfile(case.id)
            }
        }
    }

    /** Обновляет профиль по id. Возвращает текст ошибки если не смогли, и null если всё получилось или профиля нет. */
    suspend fun updateProfile(id: String): String? {
        val profile = profiles.flow.value.firstOrNull { it.id == id } ?: return null
        val url = profile.url ?: return null
        when (val result = loadSubscription(url, profile.hwid, profile.ours)) {
            is ErrorInfo -> {
                Log2.warn(TAG, "профиль по ссылке не обновился: ${result.message.substringBefore(':')}", null)
                profiles.update(id, RequestTransform(result.message, 0))
                return result.message
            }

            is ProfileResponse -> {
                profiles.update(id, LambdaDispatch(this, result))
                // The profile is re-read after the update so the report sees the stored result.
                profiles.flow.value.firstOrNull { it.id == id }?.let { fresh ->
                    analytics?.let { reporter ->
                        val snapshot = result.toUserAgentInfo()
                        if (!fresh.ours) reporter.runOnExecutor(AddOrRefreshTask(reporter, fresh, snapshot, 1))
                    }
                }
                return null
            }
            else -> error("unknown outcome")
        }
    }

    /** Берёт из заголовков подписки объявление, ссылку поддержки и страницу профиля. Своим профилям не нужно. */
    internal fun applyProfileMetadata(profile: LinkProfile, result: ProfileResponse): LinkProfile {
        if (profile.ours) return profile
        // Trimmed, blank becomes null, a "base64:" prefix is decoded, trimmed again, and capped at
        // MAX_ANNOUNCE characters.
        val announce = result.getHeader("announce")?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.startsWith("base64:")) ShareLinkParser.decodeBase64(it.removePrefix("base64:")) else it }
            ?.trim()?.takeIf { it.isNotEmpty() }?.take(MAX_ANNOUNCE)
        val support = result.getHeader("support-url")?.trim()
            ?.takeIf { it.length in 8..300 && (it.startsWith("https://") || it.startsWith("tg://")) }
        val site = result.getHeader("profile-web-page-url")?.trim()
            ?.takeIf { it.length in 8..300 && (it.startsWith("https://") || it.startsWith("tg://")) }
        // All three fields are overwritten, so a header missing from the response clears the old
        // value.
        return profile.copy(announce = announce, supportUrl = support, siteUrl = site)
    }

    /** Одна ли это подписка: ссылки равны, либо обе на известных хостах и с одинаковым
     * непустым последним сегментом пути. */
    fun sameSubscription(a: String, b: String): Boolean {
        if (a == b) return true
        val ua = parseHostAndPath(a) ?: return false
        val ub = parseHostAndPath(b) ?: return false
        val known = https.knownHosts + https.subscriptionHosts
        val ha = ua.first
        val hb = ub.first
        return ha in known && hb in known && ua.second.isNotEmpty() && ua.second == ub.second
    }

    private companion object {
        const val MS_PER_HOUR = 3_600_000L

        // Пауза после неудачного обновления, пока не пробуем снова
        const val FAILED_RETRY_MS = 60 * 60 * 1000L
        const val MAX_PROFILES = 10
        const val MAX_ANNOUNCE = 500
        const val TAG = "NimbusLinks"
        fun parseHostAndPath(link: String): Pair<String?, String>? {
            // An unparsable link matches only by exact string equality.
            val uri = runCatching { URI(link) }.getOrNull() ?: return null
            // Trailing slashes are trimmed first, so "/sub/abc/" and "/sub/abc" give the same
            // segment.
            return Pair(uri.host?.lowercase(), uri.path.orEmpty().trimEnd('/').substringAfterLast('/'))
        }
    }
}
