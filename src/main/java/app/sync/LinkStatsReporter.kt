/*
 * Keeps link-parsing analytics in one JSON file holding a report queue, per-shape counters and a
 * daily timestamp; the file is read whole and rewritten through a temp file on each change, and
 * every read-modify-write in this class runs inside synchronized(lock). recordLink and
 * recordResult update counters locally, and buildReport turns a profile plus those counters into a
 * report. scheduleWorker appends a report to the queue and enqueues a delayed unique WorkManager
 * job. flushQueue, run one at a time through sendPending, adds daily reports at most once per 24
 * hours, then posts the queue in batches of 20; a false result asks the worker to retry.
 */
package app.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.log.Log2
import app.network.ApiClient
import app.network.HttpStatusException
import app.profiles.ProfileLinkStore as StatsStateHolder
import app.vpn.ConfigUtils
import app.vpn.LinkProfile
import app.vpn.ParseResult
import app.vpn.ProxyConfigParser
import app.vpn.ShareLinkParser
import app.vpn.XrayProfile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.RequestBody.Companion.toRequestBody
import space.galberix.android.LinkStatsWorker
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Аналитика разбора ссылок подписок: очередь отчётов и счётчики хранятся в файле
 * `link_stats.json` под [lock] и уходят воркером на `cabinet/app/v1/link-stats`.
 */
class LinkStatsReporter(
    private val context: Context,
    private val api: ApiClient,
    private val deviceKey: String,
    private val stateHolder: StatsStateHolder,
) {
    /**
     * Sits in the app's private files directory; a missing or unparsable file reads as an empty
     * object in statsState.
     */
    private val statsFile = File(context.filesDir, "link_stats.json")
    private val jsonCodec = Json { ignoreUnknownKeys = true }
    /**
     * updateStore does not lock by itself, so any caller outside this class must hold this monitor
     * around its update as well.
     */
    @JvmField val lock = Any()

    /** Не даёт двум отправкам идти одновременно. */
    private val mutex = Mutex()
    /**
     * A single thread runs recordResult updates one at a time, in submission order, off the
     * caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * The block's result is discarded and the call returns at once; T only lets any block type be
     * passed.
     */
    fun <T> runOnExecutor(block: () -> T) { executor.execute { block() } }

    /** Полный снимок `link_stats.json`: очередь отчётов, ежедневные счётчики и таймстамп дейли. */
    fun statsState(): JsonObject =
        runCatching { jsonCodec.parseToJsonElement(statsFile.readText()) as? JsonObject }.getOrNull()
            ?: JsonObject(emptyMap())

    /** Записать `link_stats.json` через временный файл; ошибки логируются, а не роняют поток. */
    fun updateStore(transform: (JsonObject) -> Map<String, JsonElement>) {
        // Failures in transform, in the write or in the rename are logged, and statsFile stays as
        // it was if the temp write fails.
        runCatching {
            // The temp file sits beside the target, so the rename stays inside one directory.
            val tmp = File(statsFile.parentFile, statsFile.name + ".tmp")
            // transform gets the current root (empty if the file is missing or corrupt) and
            // returns the complete new root; any key it omits is dropped from the file.
            val s = transform(statsState())
            tmp.writeText(JsonObject(s).toString())
            // If the rename fails, the old file is deleted and the rename is tried once more.
            if (!tmp.renameTo(statsFile)) { statsFile.delete(); tmp.renameTo(statsFile) }
        }.onFailure { Log2.warn("CrazyLinks", "аналитика ссылок не сохранилась", it) }
    }

    /** Отчёт об одной ссылке-подписке — только сведения о форме профиля, без самой ссылки. */
    fun buildReport(
        kind: String,
        profile: LinkProfile,
        headers: UserAgentInfo?,
        counters: Map<String, JsonElement>,
    ): JsonObject {
        // The parse result carried in headers is reused when present; otherwise the profile body
        // is parsed again.
        val parsed = headers?.parsed as ParseResult?
            ?: ShareLinkParser.parseSubscription(profile.body)
        // Example: 10 parsed items, 3 without usable endpoints, give servers 7 and placeholders 3.
        val shapes = parsed.items.filterNot(ConfigUtils::hasNoUsableEndpoints)
        return buildJsonObject {
            // provider_host and provider_title are filled only when the profile has a url; e.g.
            // title "Fast VPN @chan 12345 —" loses "@chan" and "12345", the trailing dash and
            // spaces are trimmed to "Fast VPN", the result is cut to 64 chars, and an empty result
            // becomes null.
            put("kind", kind)
            put("profile", profile.id)
            // Недоверенные данные от сервера подписки → только безопасные для отчёта поля.
            put("provider_host", profile.url?.let { runCatching { URI(it).host?.lowercase(Locale.ROOT) }.getOrNull() })
            // Из названия убираются слова с '@' и с длинными числами.
            put("provider_title", profile.url?.let { profile.title }
                ?.split(Regex("\\s+"))
                ?.filterNot { '@' in it || Regex("\\d{4,}").containsMatchIn(it) }
                ?.joinToString(" ")
                ?.trim { it.isWhitespace() || it in "-\u2014\u2013|\u00b7:,;" }
                ?.takeIf { it.isNotEmpty() }
                ?.take(64))
            put("result", "ok")
            put("source", parsed.summary)
            // Daily reports pass null headers, so they carry neither ua_fallback nor the headers
            // block.
            if (headers != null) put("ua_fallback", headers.uaFallback)
            if (headers != null) putJsonObject("headers") {
                putJsonObject("present") {
                    // Keys are lowercased, so two statuses differing only in case collapse into
                    // one key, the later value winning.
                    for ((status, value) in headers.presence) put(status.lowercase(), value)
                }
                put("distinct", headers.distinct)
                put("total", headers.total)
            }
            put("servers", shapes.size)
            put("placeholders", parsed.items.size - shapes.size)
            putJsonObject("skipped") {
                // Sorting by reason gives a stable key order between reports.
                for ((reason, count) in parsed.skipReasons.entries.sortedBy { it.key }) put(reason, count)
            }
            profile.usage?.let { usage ->
                putJsonObject("usage") {
                    // Unlimited usage reports only the flag; zero totals, usage and expiry are
                    // left out.
                    if (usage.isUnlimited) put("unlimited", true)
                    else {
                        if (usage.total > 0) put("total", usage.total)
                        if (usage.used > 0) put("used", usage.used)
                    }
                    // Example: an expire of 90_000 is written as 90.
                    if (usage.expire > 0) put("expires", usage.expire / 1000)
                }
            }
            putJsonArray("shapes") {
                for (server in shapes) {
                    // Servers the shape parser rejects are skipped, so shapes can be shorter than
                    // servers.
                    val line = ProxyConfigParser.parseProfile(server) ?: continue
                    // Looked up by the same cacheKey that recordResult and recordLink write under;
                    // a missing entry yields success false and no failure_class.
                    val addons = counters[line.cacheKey()] as? JsonObject ?: emptyMap()
                    addJsonObject {
                        put("protocol", line.protocol)
                        put("network", line.network)
                        put("security", line.security)
                        put("host", line.addrKind)
                        // True once at least one "ok" result has been recorded for this shape.
                        put("success", ((addons["success"] as? JsonPrimitive)?.intOrNull ?: 0) > 0)
                        // class holds the last recorded result; "ok" is reported as null.
                        put("failure_class",
                            (addons["class"] as? JsonPrimitive)?.content?.takeIf { it != "ok" }
                        )
                        (addons["weak"] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }?.let {
                            // weak is never cleared by recordResult, so it stays after later
                            // successes.
                            put("weak", it)
                        }
                        // lat and h24 are copied verbatim from the counters entry.
                        addons["lat"]?.let { put("latency_ms", it) }
                        addons["h24"]?.let { put("latency_24h", it) }
                    }
                }
            }
        }
    }

    /** Записать итог попытки в фоне. */
    fun recordResult(key: String?, result: String, wrong: Int?) {
        // Returns at once; a null key is dropped on the executor thread without touching the file.
        runOnExecutor {
            if (key == null) return@runOnExecutor
            synchronized(lock) {
                updateStore { root ->
                    val counters = root["counters"] as? JsonObject ?: JsonObject(emptyMap())
                    var shape = counters[key] as? JsonObject ?: JsonObject(emptyMap())
                    // Example: {success:2} with "ok" becomes {success:3, class:"ok"}; {} with
                    // "timeout" and wrong 2 becomes {fail:1, weak:"w2", class:"timeout"}.
                    if (result == "ok") {
                        shape = JsonObject(shape + ("success" to JsonPrimitive(shape.int("success") + 1)))
                    } else {
                        shape = JsonObject(shape + ("fail" to JsonPrimitive(shape.int("fail") + 1)))
                        if (wrong != null) shape = withString(shape, "weak", "w$wrong")
                    }
                    shape = withString(shape, "class", result)
                    // Other counter entries and other root keys are kept unchanged.
                    root + ("counters" to JsonObject(counters + (key to shape)))
                }
            }
        }
    }

    /** Отправить накопленные отчёты, по одной отправке за раз. */
    suspend fun sendPending(): Boolean = mutex.withLock { flushQueue() }

    /**
     * Раз в сутки ставит ежедневные отчёты, затем отправляет очередь. `false` — задачу
     * надо повторить.
     */
    suspend fun flushQueue(): Boolean {
        // Аналитика выключена сервером — отправлять нечего; сбой запроса конфига — повторить.
        val enabled = runCatching { api.getAppConfig().features.linkStats }.getOrElse { return false }
        // A disabled feature counts as done, so the worker does not retry and the queue is left
        // untouched.
        if (!enabled) return true
        // Ежедневный отчёт по каждой подписке, кроме своих, не чаще раза в сутки.
        val nowMs = System.currentTimeMillis()
        // Checking and stamping last_daily under one lock keeps a second concurrent caller from
        // queuing the same day's reports again.
        val due = synchronized(lock) {
            val s = statsState()
            val lastDaily = (s["last_daily"] as? JsonPrimitive)?.longOrNull ?: 0L
            // With no stored stamp lastDaily is 0, so the first run is always due.
            if (nowMs - lastDaily < 86_400_000) return@synchronized null
            updateStore { it + ("last_daily" to JsonPrimitive(nowMs)) }
            // The counters snapshot comes from the state read before the stamp was written.
            s["counters"] as? JsonObject ?: emptyMap()
        }
        // Each non-own profile gets a report queued through scheduleWorker, and this same run then
        // sends them.
        if (due != null) stateHolder.profiles.value
            .filterNot(LinkProfile::ours)
            .forEach { p -> scheduleWorker(buildReport("daily", p, null, due)) }
        // Очередь уходит пачками по 20; убирается только принятое сервером или отвергнутое не с 5xx.
        while (true) {
            // Only the first 20 entries are read under the lock; sending happens outside it, so
            // reports appended meanwhile wait behind this batch.
            val batch = synchronized(lock) { ((statsState()["queue"] as? JsonArray) ?: emptyList()).take(20) }
            if (batch.isEmpty()) return true
            val body = buildJsonObject {
                put("device_key", deviceKey)
                put("app_version_code", 90)
                put("reports", JsonArray(batch))
            }
            try {
                val payload = body.toString()
                // The response body is not read; any return without an exception counts as
                // accepted.
                api.executeRequest("cabinet/app/v1/link-stats", true, { it.post(payload.toRequestBody(ApiClient.JSON_MEDIA_TYPE)) })
            } catch (err: HttpStatusException) {
                Log2.warn("CrazyLinks", "аналитика ссылок не принята: HTTP ${err.statusCode}", null)
                // Other status codes are only logged, and the batch is then removed as if it had
                // been accepted.
                if (err.statusCode in 500..599) return false
            } catch (e: IOException) {
                // Network errors keep the batch queued for the retry.
                return false
            }
            synchronized(lock) {
                // Drops batch.size entries from the front of the current queue rather than the
                // snapshot, so reports appended during the send survive.
                updateStore { it + ("queue" to JsonArray(((it["queue"] as? JsonArray) ?: emptyList()).drop(batch.size))) }
            }
            Log2.info("CrazyLinks", "аналитика ссылок: отправлено отчётов ${batch.size}")
        }
    }

    /** Поставить отчёт в очередь и запланировать отправку воркером. */
    fun scheduleWorker(report: JsonObject) {
        synchronized(lock) {
            // New reports go to the end of the queue.
            updateStore { it + ("queue" to JsonArray(((it["queue"] as? JsonArray) ?: emptyList()) + report)) }
        }
        // With KEEP, a request is ignored while the same unique work is still pending; the job
        // waits 2 minutes, needs a connected network and backs off linearly from 15 minutes.
        WorkManager.getInstance(context).enqueueUniqueWork(
            LATENCY_FLUSH_WORK,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<LinkStatsWorker>()
                .setInitialDelay(2, TimeUnit.MINUTES)
                .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
                .build()
        )
    }

    /**
     * Обновить счётчики формы сервера для подписки — всё локально, без сети.
     * Свои профили и неизвестные подписки пропускаются.
     */
    fun recordLink(server: XrayProfile, profileId: String, update: (JsonObject) -> Map<String, JsonElement>) {
        // Returns both when no profile has this id and when the profile is marked ours.
        if (stateHolder.profiles.value.firstOrNull { it.id == profileId }?.ours != false) return
        val key = ProxyConfigParser.parseProfile(server)?.cacheKey() ?: return
        synchronized(lock) {
            updateStore { root ->
                val counters = root["counters"] as? JsonObject ?: JsonObject(emptyMap())
                // The entry, or a new object, gets the profile id before update runs, and update's
                // map replaces the whole entry.
                val shape = update(withString(counters[key], "profile", profileId))
                root + ("counters" to JsonObject(counters + (key to JsonObject(shape))))
            }
        }
    }

    /**
     * computeHash sorts the shape keys with their repeat counts and the skip reasons, so item
     * order does not matter; it returns the list's hashCode as decimal text, so different
     * compositions can still collide.
     */
    companion object {
        private const val LATENCY_FLUSH_WORK = "link-stats-soon"

        /** Отпечаток состава подписки: формы серверов с числом повторов и причины пропуска. */
        @JvmStatic fun computeHash(i: LinkProfile): String =
            ShareLinkParser.parseSubscription(i.body).let { parsed ->
                ProxyConfigParser.parseProfiles(
                    parsed.items.filterNot(ConfigUtils::hasNoUsableEndpoints)
                ).entries.map { "${it.key.cacheKey()}#${it.value}" }.sorted() +
                    parsed.skipReasons.entries.map { "${it.key}=${it.value}" }.sorted()
            }.hashCode().toString()

        /**
         * A null or non-object element yields an object holding only this key; an existing value
         * under the key is overwritten.
         */
        @JvmStatic fun withString(element: JsonElement?, key: String, value: String): JsonObject =
            JsonObject((element as? JsonObject ?: emptyMap()) + (key to JsonPrimitive(value)))

        /**
         * A missing key, a non-primitive value or a non-integer value reads as 0.
         */
        @JvmStatic @JvmName("readInt") fun JsonObject.int(key: String): Int = (this[key] as? JsonPrimitive)?.intOrNull ?: 0
    }
}
