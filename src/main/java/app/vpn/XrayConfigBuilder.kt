/*
 * Builds the Xray JSON config for the current profile and writes it to files/xray/active.json,
 * along with per-app include and exclude lists. First, server hosts are resolved through the
 * service's domain lookup, and the service prepares the config. Next, geo files are refreshed and
 * geo matchers whose codes are missing from geo-codes.txt are filtered out of routing and DNS. The
 * filtered config is then reshaped: socks/http inbounds are replaced by a tun inbound, a dns-out
 * outbound and a port-53 rule are guaranteed, and log, DNS hosts, stats and policy are set.
 * geo-codes.txt is read only after refreshGeoFiles returns.
 */
package app.vpn

import app.log.Log2
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.io.File

/**
 * Holds one profile and its settings; each invoke rebuilds every written file from the current
 * service state.
 */
internal class XrayConfigBuilder(
    private val service: VpnManager,
    private val profile: XrayProfile,
    private val options: VpnSettings
) {
    /**
     * Exceptions from the suspending service calls or from the final file writes are not caught
     * and reach the caller.
     */
    suspend operator fun invoke() {
        val domains = service.getDomains()
        // profile.config reaches prepareConfig only after its server hosts have been rewritten
        // with the domains lookup.
        val config = service.prepareConfig(ConfigUtils.resolveServerHosts(profile.config) { domains(it as String) }, profile)

        GeoDataManager.INSTANCE.refreshGeoFiles(service.context)

        // Список geo-кодов, которые есть в установленных геофайлах (files/xray/geo-codes.txt).
        // geo-правила, опирающиеся только на отсутствующие коды, вырезаем.
        val geoCodes = runCatching {
            // A missing, unreadable or blank file leaves geoCodes null, which skips geo filtering
            // entirely instead of dropping every geo matcher; each code is trimmed and lowercased,
            // so " RU " becomes "ru".
            val dir = File(service.context.filesDir, "xray").apply { mkdirs() }
            File(dir, "geo-codes.txt").readLines()
                .map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
        }.getOrNull()?.takeIf { it.isNotEmpty() }

        val XrayConfig = run {
            if (geoCodes == null) return@run config
            // The ConfigUtils helpers receive removed to fill; as a linked set, it keeps
            // first-seen order without duplicates for the warning.
            val removed = linkedSetOf<String>()
            val rawContent = config.toMutableMap()
            // routing.rules — geo-матчеры в domain/ip/source.
            (config["routing"] as? JsonObject)?.let { routing ->
                val rules = (routing["rules"] as? JsonArray) ?: emptyList()
                // Non-object rules pass through unchanged. Object rules are replaced by the
                // helper's result, and a null result drops the rule. Adding the new rules entry to
                // routing keeps its other keys.
                rawContent["routing"] = JsonObject(routing + ("rules" to JsonArray(rules.mapNotNull { el ->
                    ((el as? JsonObject)?.let { ConfigUtils.filterRuleResources(geoCodes, removed, it, listOf("domain", "ip", "source")) } ?: el.takeIf { it !is JsonObject })
                })))
            }
            // dns.servers — geo-матчеры в domains/expectIPs; если отфильтрованы все серверы,
            // ставим DoH Google.
            (config["dns"] as? JsonObject)?.let { dns ->
                val servers = (dns["servers"] as? JsonArray) ?: emptyList()
                // String servers are kept as-is; only object servers go through the helper. If
                // every server of a non-empty list is dropped, one public DoH server replaces
                // them; an empty list stays empty.
                val kept = servers.mapNotNull { el ->
                    val server = el as? JsonObject ?: return@mapNotNull el
                    ConfigUtils.filterRuleResources(
                        geoCodes,
                        removed,
                        server,
                        listOf("domains", "expectIPs", "expectedIPs", "unexpectedIPs")
                    )
                }.ifEmpty { servers.takeIf { it.isNotEmpty() }?.let { listOf(JsonPrimitive("https://dns.google/dns-query")) } ?: emptyList() }
                // hosts: подрезаем под список
                val hosts = (dns["hosts"] as? JsonObject)?.let { host ->
                    val filtered = host.filter { (name, _) ->
                        ConfigUtils.isResourceAvailable(geoCodes, removed, JsonPrimitive(name))
                    }
                    // Host names are checked as resources, so a key such as geosite:x survives
                    // only when its code is installed; plain domain keys are judged by the same
                    // helper.
                    JsonObject(filtered)
                }
                // Adding maps lets the new servers and, when present, the filtered hosts override
                // dns while its other keys survive.
                val updated = dns + ("servers" to JsonArray(kept)) +
                    if (hosts != null) mapOf("hosts" to hosts) else emptyMap()
                rawContent["dns"] = JsonObject(updated)
            }
            if (removed.isNotEmpty()) {
                Log2.warn(TAG,
                    "geo-кодов нет в базах ${GeoDataManager.readInstalledGeoVersion(service.context)}, правила с ними пропущены: ${removed.toList().joinToString()} (добавить в geo-codes.txt на сервере)", null)
            }
            // The rewritten routing and dns are used only when some code was removed; otherwise
            // the config from prepareConfig is kept untouched.
            if (removed.isEmpty()) config else JsonObject(rawContent)
        }

        val configDir = File(service.context.filesDir, "xray").apply { mkdirs() }
        val configFile = File(configDir, "active.json")

        val routeAll = options.routeAll

        // Mutable copy of the top-level keys; each section below replaces exactly one key in it.
        val builtConfig = XrayConfig.toMutableMap()

        // inbounds: убираем socks/http, добавляем tun.
        val configInbounds: JsonArray = run {
            val rawInbounds = (XrayConfig["inbounds"] as? JsonArray) ?: emptyList()
            val inbounds = mutableListOf<JsonElement>()
            for (i in rawInbounds) {
                val obj = i as? JsonObject
                // A non-object inbound gets a null protocol and is kept; only socks and http
                // inbounds are dropped.
                val protocol = obj?.let { ConfigUtils.getProtocol(it) }
                if (!listOf("socks", "http").contains(protocol)) {
                    inbounds.add(i)
                }
            }

            // Always appended last. Its tag "tun" is what the port-53 rule below matches on.
            val tunInbound = buildJsonObject {
                put("tag", "tun")
                put("protocol", "tun")
                put("settings", buildJsonObject {
                    put("name", "xray0")
                    put("MTU", 1500)
                    put("userLevel", 8)
                })
                putJsonObject("sniffing") {
                    put("enabled", true)
                    put("routeOnly", true)
                }
            }

            inbounds.add(tunInbound)
            JsonArray(inbounds)
        }

        builtConfig["inbounds"] = configInbounds

        // outbounds: добавляем dns-out, если его ещё нет
        val configOutbounds: JsonArray = run {
            val rawOutbounds = (XrayConfig["outbounds"] as? JsonArray) ?: emptyList()
            val outbounds = mutableListOf<JsonElement>()
            outbounds.addAll(rawOutbounds)

            // An existing outbound counts only when it has both protocol dns and tag dns-out; a
            // dns-out tag on another protocol still leads to a new dns-out being appended.
            val dnsOutAgentOutbound = if (rawOutbounds.any {
                    val isDns = ConfigUtils.getProtocol(it as? JsonObject ?: return@any false) == "dns"
                    val isDnsOut = ConfigUtils.getTag(it) == "dns-out"
                    isDns && isDnsOut
                }) {
                null
            } else {
                buildJsonObject {
                    put("tag", "dns-out")
                    put("protocol", "dns")
                }
            }

            if (dnsOutAgentOutbound != null)
                outbounds += dnsOutAgentOutbound

            JsonArray(outbounds)
        }

        builtConfig["outbounds"] = configOutbounds

        // routing rules
        val configRules: List<JsonElement> = run {
            val routing = (XrayConfig["routing"] as? JsonObject) ?: JsonObject(emptyMap())
            val rules = mutableListOf<JsonElement>()
            // Placed first so that port-53 traffic from tun reaches dns-out before any profile
            // rule can claim it, since Xray applies the first matching rule.
            rules.add(buildJsonObject {
                put("type", "field")
                put("inboundTag", JsonArray(arrayListOf(
                    JsonPrimitive("tun")
                )))
                put("port", "53")
                put("outboundTag", "dns-out")
            })

            // Taken from configOutbounds, so the appended dns-out is never among them; outbounds
            // without a tag add nothing to freedomTags.
            val freedomOutbounds =
            JsonArray(configOutbounds
                .filter { ConfigUtils.getProtocol(it as? JsonObject ?: return@filter false) == "freedom" })
            val freedomTags = freedomOutbounds
                .mapNotNull { ConfigUtils.getTag(it) }
                .toSet()

            // В режиме «через VPN всё» убираем правила на freedom-исходящие, состоящие только
            // из geoip:ru / geosite:*-ru, — иначе российские сайты шли бы напрямую.
            val rawRules = (routing["rules"] as? JsonArray) ?: emptyList()
            for (rule in rawRules) {
                if (routeAll) {
                    val obj = rule as? JsonObject
                    // Only rules sending traffic to a freedom outbound are examined; all others
                    // are copied unchanged.
                    if (obj != null && (obj["outboundTag"] as? JsonPrimitive)?.contentOrNull in freedomTags) {
                        val matchers = mutableListOf<String>()
                        for (field in listOf("domain", "ip")) {
                            val values = (obj[field] as? JsonArray) ?: emptyList()
                            for (v in values) {
                                val item = (v as? JsonPrimitive)?.contentOrNull?.lowercase() ?: continue
                                matchers.add(item)
                            }
                        }
                        // правило только из ru geo-матчеров
                        val geoOnly = matchers.isNotEmpty() &&
                            matchers.all { it == "geoip:ru" || (it.startsWith("geosite:") && it.endsWith("-ru")) }
                        // Example: domain ["geosite:category-ru"] with ip ["geoip:RU"] lowercases
                        // to all-ru matchers and is skipped; adding one plain domain keeps the
                        // rule. A rule with no string domain or ip entries is never skipped.
                        if (geoOnly) continue
                    }
                }
                rules.add(rule)
            }

            rules
        }

        // Routing keys other than rules come from the filtered config, so domainStrategy and
        // similar settings are preserved.
        builtConfig["routing"] = JsonObject(
            (XrayConfig["routing"] as? JsonObject).orEmpty() +
                    ("rules" to JsonArray(configRules))
        )

        // убираем remarks и настраиваем log/dns/policy
        run {
            builtConfig.remove("remarks")

            // Overrides any log section from the profile.
            builtConfig["log"] = buildJsonObject {
                put("loglevel", "warning")
                put("access", "none")
            }

            // Для доменов DoH/DoT-серверов из dns.servers, которых нет в dns.hosts, добавляем
            // записи с адресами из ConfigUtils.publicDnsServers.
            (XrayConfig["dns"] as? JsonObject)?.let { dns ->
                val hosts = (dns["hosts"] as? JsonObject) ?: JsonObject(emptyMap())
                val servers = (dns["servers"] as? JsonArray) ?: emptyList()
                val serverHosts = servers.mapNotNull { el ->
                    val address = when (el) {
                        is JsonPrimitive -> el.contentOrNull
                        is JsonObject -> (el["address"] as? JsonPrimitive)?.contentOrNull
                        else -> null
                    } ?: return@mapNotNull null
                    // https://host | tls://host | quic://host | h2c://host (+local) — берём host
                    Regex("^(?:https|tls|quic|h2c)(?:\\+local)?://([^/:?#]+)", RegexOption.IGNORE_CASE)
                        .find(address.trim())
                        ?.groups?.get(1)?.value?.lowercase()
                        ?.takeIf { ConfigUtils.isDomainName(it) }
                }
                // Hosts already in dns.hosts keep their value. Of the rest, only hosts known to
                // publicDnsServers get an entry, with its addresses as a JSON string array.
                val extraHosts = serverHosts
                    .filter { it !in hosts }
                    .distinct()
                    .mapNotNull { host -> (ConfigUtils.publicDnsServers as Map<String, List<String>>)[host]?.let { host to JsonArray(it.map { ip -> JsonPrimitive(ip) }) } }
                    .toMap()
                val mergedDns = if (extraHosts.isEmpty()) dns else {
                    val mergedHosts = hosts.toMutableMap().also { it.putAll(extraHosts) }
                    JsonObject(dns + ("hosts" to JsonObject(mergedHosts)))
                }
                // Built from the filtered dns, so the geo filtering above is kept, plus any added
                // hosts.
                builtConfig["dns"] = mergedDns
            }

            val policy = (XrayConfig["policy"] as? JsonObject) ?: JsonObject(emptyMap())
            val policySystem = (policy["system"] as? JsonObject)
                ?: JsonObject(emptyMap())

            // A stats object, even an empty one, is kept so that the outbound counters enabled by
            // the policy flags below can be collected.
            builtConfig["stats"] = (XrayConfig["stats"] as? JsonObject) ?: JsonObject(emptyMap())
            // Existing policy.system keys survive; only the two outbound stats flags are forced to
            // true.
            builtConfig["policy"] = JsonObject(policy + ("system" to JsonObject(policySystem +
                    listOf(
                        "statsOutboundDownlink" to JsonPrimitive(true),
                        "statsOutboundUplink" to JsonPrimitive(true)
                    )
            )))
        }

        // пишем итоговый json
        configFile.writeText(JsonObject(builtConfig).toString())

        // списки приложений пишем, только пока VPN не запущен
        if (!service.isRunning()) {
            // Each list holds one entry per line. With onlySelected, the excluded list is emptied
            // and the included list filled; otherwise the reverse, so at most one list is
            // non-empty.
            val excludedFile = File(configDir, "excluded_apps")
            val includedFile = File(configDir, "included_apps")
            val onlySelected = options.onlySelected
            excludedFile.writeText(if (onlySelected) "" else
                options.excludedApps.joinToString("\n"))
            includedFile.writeText(if (onlySelected) options.includedApps.joinToString("\n") else "")
        }
    }

    /**
     * Tag for the missing geo-code warning.
     */
    private companion object { const val TAG = "CrazyVpn" }
}
