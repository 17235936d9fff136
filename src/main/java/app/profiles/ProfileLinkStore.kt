package app.profiles

import app.vpn.LinkProfile
import app.vpn.Usage
import java.io.File
import java.util.concurrent.ExecutorService
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The saved profile links (profiles/links.json): the list as a state flow, each change written
 * back to the file on [executor]. AppRepository fills in the file, the loaded list and the
 * executor.
 */
class ProfileLinkStore {
    lateinit var file: File
    lateinit var links: MutableStateFlow<List<LinkProfile>>
    lateinit var linksView: StateFlow<List<LinkProfile>>
    lateinit var executor: ExecutorService

    /** The same list under the names the subscription code reads. */
    val flow: MutableStateFlow<List<LinkProfile>> get() = links
    val profiles: StateFlow<List<LinkProfile>> get() = links

    fun add(profile: LinkProfile) = change { it + profile }

    fun remove(predicate: (LinkProfile) -> Boolean) = change { list -> list.filterNot(predicate) }

    /** Replaces the profile with [id] by [transform]'s result; nothing happens when there is none. */
    fun update(id: String, transform: (LinkProfile) -> Any?) = change { list ->
        list.map { if (it.id == id) transform(it) as LinkProfile else it }
    }

    /** Replaces the whole list by [transform]'s result (the list-wide changes: ListTransform, RequestTransform kind 8). */
    fun update(transform: (List<LinkProfile>) -> Any?) = change { @Suppress("UNCHECKED_CAST") (transform(it) as List<LinkProfile>) }

    @Synchronized
    private fun change(block: (List<LinkProfile>) -> List<LinkProfile>) {
        val before = links.value
        val after = block(before)
        if (after == before) return
        links.value = after
        executor.execute { save(after) }
    }

    /** Writes the list as a JSON array to a temporary file and moves it over the target; failures keep the old file. */
    private fun save(snapshot: List<LinkProfile>) {
        runCatching {
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeText(snapshot.joinToString(",", "[", "]") { encode(it) })
            temp.renameTo(file)
        }
    }

    companion object {
        /** One profile as a JSON object text. */
        @JvmStatic
        fun encode(profile: LinkProfile): String = buildJsonObject {
            put("id", profile.id)
            put("url", profile.url)
            put("title", profile.title)
            put("body", profile.body)
            put("ours", profile.ours)
            put("hwid", profile.hwid)
            put("added_at", profile.addedAt)
            put("updated_at", profile.updatedAt)
            profile.usage?.let { usage ->
                put("usage", buildJsonObject {
                    put("upload", usage.upload)
                    put("download", usage.download)
                    put("total", usage.total)
                    put("expire", usage.expire)
                })
            }
            put("interval_hours", profile.intervalHours)
            put("collapsed", profile.collapsed)
            put("skipped", profile.skipped)
            put("failed_at", profile.failedAt)
            put("last_error", profile.lastError)
            put("announce", profile.announce)
            put("support_url", profile.supportUrl)
            put("site_url", profile.siteUrl)
        }.toString()

        /** A profile read back from [encode]'s form; null when the id, title, body or hwid is missing. */
        @JvmStatic
        fun fromJson(json: JsonObject): LinkProfile? {
            fun str(key: String) = (json[key] as? JsonPrimitive)?.contentOrNull
            fun long(key: String) = (json[key] as? JsonPrimitive)?.longOrNull ?: 0L
            fun int(key: String, default: Int) = (json[key] as? JsonPrimitive)?.intOrNull ?: default
            fun bool(key: String) = (json[key] as? JsonPrimitive)?.booleanOrNull ?: false
            val usage = (json["usage"] as? JsonObject)?.let { u ->
                fun part(key: String) = u[key]?.jsonPrimitive?.longOrNull ?: 0L
                Usage(part("upload"), part("download"), part("total"), part("expire"))
            }
            return LinkProfile(
                str("id") ?: return null,
                str("url"),
                str("title") ?: return null,
                str("body") ?: return null,
                bool("ours"),
                str("hwid") ?: return null,
                long("added_at"),
                long("updated_at"),
                usage,
                int("interval_hours", 12),
                bool("collapsed"),
                int("skipped", 0),
                long("failed_at"),
                str("last_error"),
                str("announce"),
                str("support_url"),
                str("site_url"),
            )
        }
    }
}
