/*
 * Builds a tunnel config end to end. A shadowsocks share link is parsed into an outbound and
 * wrapped in a one-profile subscription with a DoH DNS server. That subscription is parsed back
 * into an XrayProfile and passed to XrayConfigBuilder, which writes xray/active.json under
 * filesDir. The test reads that file back and checks the first outbound, a dns-out outbound, the
 * tun inbound in last place, and the hosts entry for the DoH host.
 */
package app.vpn

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import java.io.File
import java.util.Base64

@RunWith(BackendRunner::class)
class XrayConfigBuilderTest {
    @Test
    fun buildsTheTunnelConfigOfAParsedProfile() {
        val app = RuntimeEnvironment.getApplication() as CrazyApplication
        // The share link carries method:password Base64-encoded before the @, then host:port, then
        // the remark after #.
        val link = "ss://" + Base64.getEncoder().encodeToString("aes-256-gcm:pw".toByteArray()) + "@127.0.0.1:8388#S"
        // The parser returns a pair, and its second part is the outbound object inserted into the
        // subscription JSON below.
        val outbound = ShareLinkParser.parseShadowsocks(link).second as JsonObject
        val subscription = """{"remarks":"S","dns":{"servers":["https://dns.google/dns-query"]},"outbounds":[$outbound]}"""
        val profile = ConfigUtils.parseProfiles(subscription).single() as XrayProfile

        // The builder is invoked inside runBlocking, so the config file has been written by the
        // time this line returns.
        runBlocking { XrayConfigBuilder(app.container.vpn, profile, VpnSettings(false, true, emptySet(), false, emptySet()))() }

        val config = Json.parseToJsonElement(File(app.filesDir, "xray/active.json").readText()).jsonObject
        val outbounds = (config["outbounds"] as JsonArray).map { it as JsonObject }
        assertEquals("shadowsocks", outbounds.first().str("protocol"))
        assertEquals("127.0.0.1", outbounds.first().str("settings", "servers", 0, "address"))
        assertTrue(outbounds.any { it["tag"]?.jsonPrimitive?.content == "dns-out" })
        // The tun inbound must come last among the inbounds.
        assertEquals("tun", (config["inbounds"] as JsonArray).map { it as JsonObject }.last().str("tag"))
        // The DoH server's host is pinned to its public addresses.
        assertEquals("8.8.8.8", config.str("dns", "hosts", "dns.google", 0))
    }
}
