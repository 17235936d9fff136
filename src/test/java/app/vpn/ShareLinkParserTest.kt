/*
 * Checks that ShareLinkParser turns share links of several schemes into Xray outbound JSON, that
 * ConfigUtils reads a raw JSON profile, and that links without a usable port are refused with
 * null. The str helper walks an outbound's JSON along a mixed path of names and indexes.
 */
package app.vpn

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareLinkParserTest {
    /**
     * Encodes the method:password part the way ss links carry it.
     */
    private fun base64(text: String) = Base64.getEncoder().encodeToString(text.toByteArray())

    @Test
    fun takesEachSchemeApart() {
        val (ssName, ss) = ShareLinkParser.parseShadowsocks("ss://" + base64("aes-256-gcm:pw") + "@ss.example:8388#S")
        assertEquals("S", ssName)
        assertEquals("shadowsocks", (ss as JsonObject).str("protocol"))
        assertEquals("pw", ss.str("settings", "servers", 0, "password"))

        val (hyName, hy) = ShareLinkParser.parseHysteria2("hysteria2://secret@hy.example:443?sni=hy.example#H")
        assertEquals("H", hyName)
        assertEquals("secret", (hy as JsonObject).str("streamSettings", "hysteriaSettings", "auth"))
        assertEquals("tls", hy.str("streamSettings", "security"))

        // The WireGuard link goes through parseUrl first and then the scheme's own parser; both
        // must give non-null results here.
        val wg = ShareLinkParser.parseWireguard(ShareLinkParser.parseUrl("wireguard://a2V5@wg.example:51820?publickey=cHVi#W")!!)!!
        assertEquals("wg.example:51820", wg.str("settings", "peers", 0, "endpoint"))
        // The link's userinfo is used as the secret key exactly as written.
        assertEquals("a2V5", wg.str("settings", "secretKey"))

        val profiles = ConfigUtils.parseProfiles("""{"remarks":"X","outbounds":[{"protocol":"freedom"}]}""")
        assertEquals("X", (profiles.single() as XrayProfile).name)
    }

    @Test
    fun refusesALinkWithoutAUsablePort() {
        // 70000 is above 65535, the largest TCP or UDP port.
        assertNull(ShareLinkParser.parseUrl("vless://id-1@vl.example:70000#Bad"))
        assertNull(ShareLinkParser.parseUrl("trojan://pw@tr.example#NoPort"))
    }
}

/**
 * Each Int step indexes a JsonArray and each String step looks up a JsonObject key; a missing key
 * throws through !!, and a wrong type throws ClassCastException. For example, ("settings",
 * "servers", 0, "password") goes to settings, then servers, then the first element, then password,
 * which must be a primitive.
 */
internal fun JsonObject.str(vararg path: Any): String {
    var e: JsonElement = this
    for (p in path) e = if (p is Int) (e as JsonArray)[p] else (e as JsonObject)[p as String]!!
    return e.jsonPrimitive.content
}
