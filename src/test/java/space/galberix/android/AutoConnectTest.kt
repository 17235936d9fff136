/*
 * Checks when MainActivity starts the tunnel by itself. A one-server subscription points at a
 * local socket, and consent is granted by default. The activity is built and stepped through its
 * lifecycle while tunnelStart polls the shadow app's started-service queue for an XrayVpnService
 * start without an action. One test turns auto-connect on. The other sends a revoke broadcast and
 * expects a reconnect on return to the foreground, but only once consent is back.
 */
package space.galberix.android

import android.content.Intent
import android.os.Looper
import app.vpn.LinkProfile
import app.vpn.VpnSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import space.galberix.backend.BackendRunner
import space.galberix.core.vpn.XrayVpnService
import java.net.ServerSocket

@RunWith(BackendRunner::class)
class AutoConnectTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val vpn = app.container.vpn
    private val server = ServerSocket(0)

    @After
    fun close() = server.close()

    private fun saveServer() {
        app.container.profileLinks.add(
            LinkProfile("p1", null, "Local", """[{"remarks":"Local","outbounds":[{"protocol":"shadowsocks","settings":{"servers":
                [{"address":"127.0.0.1","port":${server.localPort},"method":"aes-256-gcm","password":"pw"}]}}]}]""",
                false, "hwid", 0L, null, 0, 0, 512)
        )
        // A null prepare result means VPN consent is granted.
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * Up to 60 tries 50 ms apart, which is about 3 s, draining the main looper before each check.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Each poll consumes the queue it reads, so later calls see only newer starts. It returns null
     * after about 3 s without a match.
     */
    private fun tunnelStart(): Intent? = waitFor {
        generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == XrayVpnService::class.java.name && it.action == null }
    }

    @Test
    fun openingTheAppConnectsWhenAutoConnectIsOn() {
        saveServer()
        // Only the first flag is on, which the test name identifies as auto-connect.
        vpn.updateSettings(VpnSettings(true, false, emptySet(), false, emptySet()))

        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertEquals("Local", tunnelStart()?.getStringExtra("server"))
    }

    @Test
    fun comingBackAfterAnotherVpnTookOverReconnectsOnlyWithConsent() {
        saveServer()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Auto-connect is off here, so opening the app alone starts nothing.
        assertNull(tunnelStart())
        // The tunnel service reports that the system revoked it for another VPN.
        app.sendBroadcast(Intent("space.galberix.vpn.STATE").setPackage(app.packageName).putExtra("state", "revoked"))

        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN")) // consent went to the other app
        // The app returns to the foreground after the revoke while consent sits with the other
        // app, so nothing may start.
        activity.pause().stop().start()
        assertNull(tunnelStart())

        ShadowVpnService.setPrepareResult(null)
        activity.stop().start()
        // With consent restored, the next return to the foreground reconnects to the saved server.
        assertEquals("Local", tunnelStart()?.getStringExtra("server"))
    }
}
