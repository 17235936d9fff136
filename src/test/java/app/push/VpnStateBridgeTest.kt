/*
 * Runs the app's VPN controller end to end under Robolectric, with a saved subscription whose one
 * server is a local listening socket. After connect, the first test feeds the controller hand-made
 * "space.galberix.vpn.STATE" broadcasts. It checks the status flow and the per-profile counters
 * written to link_stats.json. The second test builds the tunnel service from the start intent the
 * app issued, then drops the app's binding to it. The helpers idle the main looper after each
 * step, because receivers and posted work only run when it is idled.
 */
package app.push

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.vpn.ConnectedState
import app.vpn.Disconnected
import app.vpn.ErrorState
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.core.vpn.ShadowVpnBuilder
import space.galberix.core.vpn.XrayVpnService
import java.io.File
import java.net.ServerSocket
import java.time.Duration

@RunWith(BackendRunner::class)
class VpnStateBridgeTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val vpn = app.container.vpn
    /**
     * Port 0 asks the system for a free port, so the saved server gets a real local address; the
     * socket is closed after each test.
     */
    private val server = ServerSocket(0)

    @After
    fun close() = server.close()

    /**
     * Tries up to 100 times, idling the main looper and sleeping 50 ms between tries, so it waits
     * about five seconds at most. Returns the first non-null value, or null when time runs out,
     * which callers treat as failure.
     */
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
        // The broadcast is sent only to the app's own package. "since" is always 1000 here, which
        // is why the connected state is expected to carry 1000L.
        app.sendBroadcast(
            Intent("space.galberix.vpn.STATE").setPackage(app.packageName)
                .putExtra("state", state).putExtra("since", 1000L).putExtra("server", "Local")
                .putExtra("error", error).putExtra("unreachable", unreachable)
        )
        // Idling delivers the broadcast before the caller asserts on the status.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Yields the counters entry only when there is exactly one and it already has "cf". It stays
     * null while the file is missing, has no counters object, or holds zero or several entries.
     */
    private fun linkCounters(): JsonObject? = waitFor {
        File(app.filesDir, "link_stats.json").takeIf { it.exists() }
            ?.let { Json.parseToJsonElement(it.readText()).jsonObject["counters"] as? JsonObject }
            ?.values?.singleOrNull()?.jsonObject?.takeIf { "cf" in it }
    }

    /** A saved third-party subscription with one server, and VPN consent given. */
    private fun saveServer() {
        app.container.profileLinks.add(
            LinkProfile("p1", "https://provider.example/sub", "Provider", """[{"remarks":"Local","outbounds":[{"protocol":"shadowsocks",
                "settings":{"servers":[{"address":"127.0.0.1","port":${server.localPort},"method":"aes-256-gcm","password":"pw"}]}}]}]""",
                false, "hwid", 0L, null, 0, 0, 512)
        )
        // A null prepare result makes the shadowed VpnService.prepare report consent as already
        // given, so connect needs no permission screen.
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * Drains the started-service queue until the first XrayVpnService start with no action; other
     * started intents ahead of it are consumed and dropped.
     */
    private fun tunnelStart(): Intent? = waitFor {
        generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == XrayVpnService::class.java.name && it.action == null }
    }

    @Test
    fun theServiceStateReachesTheAppAndOutcomesOfALinkServerAreCounted() {
        saveServer()
        vpn.connect()
        // Waits until connect has stored the chosen server in preferences, so the reports below
        // reach a running session.
        waitFor { vpn.preferences.getString("vpn_running_server", null) }

        serviceSays("connected")
        assertEquals(ConnectedState(1000L, false, false), vpn.status.value)
        serviceSays("error", error = "dial tcp: connection refused")
        assertEquals("dial tcp: connection refused", (vpn.status.value as ErrorState).message)

        // One "connected" and one "error" report for profile p1 are expected to give a count of 1
        // under each of co and cf.
        val counters = linkCounters()!!
        assertEquals("p1", counters["profile"]!!.jsonPrimitive.content)
        assertEquals(1, counters["co"]!!.jsonPrimitive.content.toInt())
        assertEquals(1, counters["cf"]!!.jsonPrimitive.content.toInt())

        // A "revoked" report ends in Disconnected and also sets interruptedByOtherVpn.
        serviceSays("revoked")
        assertEquals(Disconnected, vpn.status.value)
        assertTrue(vpn.interruptedByOtherVpn)
    }

    @Test
    @Config(shadows = [ShadowVpnBuilder::class])
    fun whenTheTunnelProcessDiesTheAppNoticesAndBringsTheTunnelUpAgain() {
        saveServer()
        vpn.connect()
        // Runs the tunnel service itself with the intent the app sent, so it reports to the app on
        // its own.
        Robolectric.buildService(XrayVpnService::class.java, tunnelStart()).create().startCommand(0, 1)
        // Its last report here: connected, with no network under the tunnel.
        assertTrue(waitFor { (vpn.status.value as? ConnectedState)?.takeIf { it.noNetwork } } != null)

        // The tunnel process is killed: the system drops the app's WATCH binding.
        vpn.serviceConnection!!.onServiceDisconnected(ComponentName(app, XrayVpnService::class.java))

        // Losing the binding alone must leave the controller Disconnected, with stoppedBySystem
        // set.
        assertEquals(Disconnected, vpn.status.value)
        assertTrue(vpn.stoppedBySystem)
        // Moving the main looper two seconds ahead lets the delayed restart run, and it starts the
        // tunnel again for the "Local" server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Local", tunnelStart()?.getStringExtra("server"))
    }
}
