package app.push

import android.content.Intent
import android.os.Looper
import app.vpn.ConnectedState
import app.vpn.Disconnected
import app.vpn.ErrorState2
import app.vpn.LinkProfile
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import java.io.File
import java.net.ServerSocket

@RunWith(BackendRunner::class)
class VpnStateBridgeTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val vpn = app.container.vpn
    private val server = ServerSocket(0)

    @After
    fun close() = server.close()

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** What the tunnel service broadcasts to the app. */
    private fun serviceSays(state: String, error: String? = null, unreachable: Boolean = false) {
        app.sendBroadcast(
            Intent("space.galberix.vpn.STATE").setPackage(app.packageName)
                .putExtra("state", state).putExtra("since", 1000L).putExtra("server", "Local")
                .putExtra("error", error).putExtra("unreachable", unreachable)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun linkCounters(): JsonObject? = waitFor {
        File(app.filesDir, "link_stats.json").takeIf { it.exists() }
            ?.let { Json.parseToJsonElement(it.readText()).jsonObject["counters"] as? JsonObject }
            ?.values?.singleOrNull()?.jsonObject?.takeIf { "cf" in it }
    }

    @Test
    fun theServiceStateReachesTheAppAndOutcomesOfALinkServerAreCounted() {
        // Connecting to a server of a saved third-party subscription.
        app.container.profileLinks.add(
            LinkProfile("p1", "https://provider.example/sub", "Provider", """[{"remarks":"Local","outbounds":[{"protocol":"shadowsocks",
                "settings":{"servers":[{"address":"127.0.0.1","port":${server.localPort},"method":"aes-256-gcm","password":"pw"}]}}]}]""",
                false, "hwid", 0L, null, 0, 0, 512)
        )
        ShadowVpnService.setPrepareResult(null)
        vpn.connect()
        waitFor { vpn.preferences.getString("vpn_running_server", null) }

        serviceSays("connected")
        assertEquals(ConnectedState(1000L, false, false), vpn.status.value)
        serviceSays("error", error = "dial tcp: connection refused")
        assertEquals("dial tcp: connection refused", (vpn.status.value as ErrorState2).message)

        val counters = linkCounters()!!
        assertEquals("p1", counters["profile"]!!.jsonPrimitive.content)
        assertEquals(1, counters["co"]!!.jsonPrimitive.content.toInt())
        assertEquals(1, counters["cf"]!!.jsonPrimitive.content.toInt())

        serviceSays("revoked")
        assertEquals(Disconnected, vpn.status.value)
        assertTrue(vpn.interruptedByOtherVpn)
    }
}
