/*
 * Exercises VpnTileService, the quick-settings tile, against the runner's shared backend.
 * boundTile gives the service a dynamic proxy for the system's IQSService so every activity the
 * tile starts lands in opened, and openedApp takes the newest one and checks it targets
 * MainActivity. The tunnel service is played by STATE broadcasts, VPN consent by
 * ShadowVpnService's prepare result, and a running VPN by a VPN-transport network added to the
 * ConnectivityManager shadow. Tests cover a tap with no account or servers, with and without
 * consent, while connected, and while another VPN's network is up.
 */
package space.galberix.android

import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.vpn.Disconnected
import app.vpn.LinkProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import space.galberix.backend.BackendRunner
import space.galberix.core.vpn.XrayVpnService
import java.lang.reflect.Proxy
import java.util.Base64

@RunWith(BackendRunner::class)
class VpnTileTest {
    /**
     * The cast fails unless the application under test is a CrazyApplication.
     */
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val container = app.container

    /**
     * The prepare result is static on ShadowVpnService, so it is reset after each test to keep one
     * test's consent from reaching the next.
     */
    @After fun resetConsent() = ShadowVpnService.reset()

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The tunnel service's STATE broadcast. */
    private fun state(name: String) {
        // The package is set so only this app receives the broadcast; idling afterwards delivers
        // it to the tile's receiver.
        app.sendBroadcast(Intent("space.galberix.vpn.STATE").setPackage(app.packageName).putExtra("state", name).putExtra("since", 1L))
        idle()
    }

    /**
     * Filled by the proxy's startActivity and drained from the end by openedApp.
     */
    private val opened = mutableListOf<PendingIntent>()

    /** The tile bound as the system binds it: its QS service takes the activity it starts (API 34+). */
    private fun boundTile(): VpnTileService {
        val tile = Robolectric.buildService(VpnTileService::class.java).create().get()
        // Looked up by name, as the interface is hidden from the public SDK.
        val qs = Class.forName("android.service.quicksettings.IQSService")
        // Object methods get real answers so any hashing or logging of the proxy does not unbox a
        // null; startActivity's second argument is the PendingIntent, and every other call returns
        // null.
        val service = Proxy.newProxyInstance(qs.classLoader, arrayOf(qs)) { _, method, args ->
            when (method.name) {
                "startActivity" -> { opened += args[1] as PendingIntent; null }
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "IQSService"
                else -> null
            }
        }
        // Writing the private mService field binds the tile as the system would, so its calls to
        // its QS service reach the proxy.
        TileService::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(tile, service)
        return tile
    }

    /**
     * Each call consumes the newest entry; it is false when nothing was opened or the intent
     * targets another component.
     */
    private fun openedApp(): Boolean =
        opened.removeLastOrNull()?.let { shadowOf(it).savedIntent.component?.className } == MainActivity::class.java.name

    private fun addLinkProfile() {
        // Base64 of "aes-256-gcm:pw", the method and password placed as user info in the link.
        val userInfo = Base64.getEncoder().encodeToString("aes-256-gcm:pw".toByteArray())
        val outbound = """{"protocol":"shadowsocks","settings":{"servers":[{"address":"127.0.0.1","port":8388,"method":"aes-256-gcm","password":"pw"}]}}"""
        container.profileLinks.add(
            LinkProfile("p1", "https://sub.example/$userInfo", "P", """{"remarks":"S","outbounds":[$outbound]}""", false, "hw", 1L, null, 12, 0, 0)
        )
    }

    private fun addVpnNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(77)
        // A connected network of TYPE_VPN; the capabilities below add the VPN transport as well.
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(cm).addNetwork(network, info)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(network, caps)
    }

    @Test
    fun tapWithoutAccountOrServersOpensTheAppAndTheTileFollowsTheVpnState() {
        val tile = boundTile()

        // With no account and no servers the tap cannot connect, so it opens the app and leaves
        // the VPN off.
        tile.onClick()
        assertTrue(openedApp())
        assertFalse(container.vpn.isEnabled())

        // Listening starts before the broadcasts so the tile follows them into qsTile.
        tile.onStartListening()
        state("connected")
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        state("stopped")
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }

    @Test
    fun tapConnectsWithServersAndConsentOpensTheAppOtherwiseAndDisconnectsARunningVpn() {
        val tile = boundTile()
        addLinkProfile()

        // No VPN consent yet: the tile can't ask for it, so the app opens.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        tile.onClick()
        assertTrue(openedApp())
        assertFalse(container.vpn.isEnabled())

        // With consent the tap connects: the tunnel service is started.
        ShadowVpnService.setPrepareResult(null)
        tile.onClick()
        // The connect starts the service off the main thread, so this polls for up to 5 s, idling
        // the looper and sleeping 50 ms, until a started service appears.
        val deadline = System.currentTimeMillis() + 5_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(50)
            started = shadowOf(app).nextStartedService
        }
        assertEquals(XrayVpnService::class.java.name, started?.component?.className)

        // Connected with the VPN network up: a tap disconnects.
        addVpnNetwork()
        state("connected")
        tile.onClick()
        assertFalse(container.vpn.isEnabled())
        assertEquals(Disconnected, container.vpn.state.value)

        // Another VPN runs while ours is off: the app opens instead of connecting.
        tile.onClick()
        assertTrue(openedApp())
        assertFalse(container.vpn.isEnabled())
    }
}
