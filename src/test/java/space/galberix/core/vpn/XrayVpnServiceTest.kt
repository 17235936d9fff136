/*
 * Runs XrayVpnService under Robolectric, with ShadowVpnBuilder recording the tun settings and a
 * local ServerSocket supplying the server port. connectFromTheApp saves a profile pointing at that
 * port, grants consent, asks the app's vpn to connect and returns the start intent it sent; each
 * test builds the service from that intent. Outcomes are read from the vpn status flow and from
 * the state file xray/state, which holds seven '|'-separated fields led by the state name. The
 * tests cover start and stop, a restart with no intent, revocation while another VPN is up, and
 * loss of the network underneath.
 */
package space.galberix.core.vpn

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import app.vpn.ConnectedState
import app.vpn.Disconnected
import app.vpn.LinkProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import java.io.File
import java.net.ServerSocket
import java.time.Duration

@RunWith(BackendRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class XrayVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val container = app.container
    /**
     * Port 0 gives a free local port for the profile's server; it is closed after each test.
     */
    private val server = ServerSocket(0)
    private val stateFile = File(app.filesDir, "xray/state")

    @After
    fun close() = server.close()

    /**
     * Returns the first non-null result, or null after 100 turns of idling plus 50 ms sleep, about
     * 5 s.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The state file's seven fields once the service has written [state] whole (it empties the file first). */
    private fun stateFields(state: String): List<String>? = waitFor {
        // Accepting only exactly seven fields led by the expected state skips a file read while it
        // is empty or half written.
        stateFile.takeIf { it.exists() }?.readText()?.split('|')?.takeIf { it.size == 7 && it[0] == state }
    }

    /** The service's last report on a device with no network: connected, offline. */
    private fun connectedOffline() = waitFor { (container.vpn.status.value as? ConnectedState)?.takeIf { it.noNetwork } }

    /** The app connects to a saved server; returns the intent it starts the tunnel service with. */
    private fun connectFromTheApp(): Intent {
        // The profile's config is a JSON array with one config whose shadowsocks outbound points
        // at the local port.
        container.profileLinks.add(
            LinkProfile("p1", null, "Local", """[{"remarks":"Local","outbounds":[{"protocol":"shadowsocks","settings":{"servers":
                [{"address":"127.0.0.1","port":${server.localPort},"method":"aes-256-gcm","password":"pw"}]}}]}]""",
                false, "hwid", 0L, null, 0, 0, 512)
        )
        // A null prepare result counts as consent, so connect goes ahead.
        ShadowVpnService.setPrepareResult(null)
        container.vpn.connect()
        return waitFor {
            // Drains the started services and keeps the one with no action, the start intent,
            // rather than an action intent such as STOP.
            generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == XrayVpnService::class.java.name && it.action == null }
        }!!
    }

    @Test
    fun theServiceBringsTheTunnelUpReportsItAndStopsOnTheStopAction() {
        val controller = Robolectric.buildService(XrayVpnService::class.java, connectFromTheApp()).create()
        controller.startCommand(0, 1)

        // The test expects a connected report marked noNetwork, as no network is registered in the
        // shadow.
        val connected = connectedOffline()
        assertTrue("state file: " + stateFile.takeIf { it.exists() }?.readText(), connected != null)
        assertTrue(stateFields("connected") != null)
        assertTrue(controller.get().core!!.isRunning)
        // The tun is 10.10.14.1/30 and the app's own traffic stays outside it (no app list chosen).
        assertEquals(setOf("10.10.14.1/30"), ShadowVpnBuilder.addresses.toSet())
        assertEquals(setOf(app.packageName), ShadowVpnBuilder.disallowed.toSet())

        // STOP reaches the same service instance through a second start command.
        controller.withIntent(Intent(app, XrayVpnService::class.java).setAction("space.galberix.vpn.STOP")).startCommand(0, 2)

        assertEquals(Disconnected, waitFor { container.vpn.status.value.takeIf { it == Disconnected } })
        assertTrue(stateFields("disconnected") != null)
        assertEquals(null, controller.get().core)
    }

    @Test
    fun afterTheSystemRestartsTheKilledServiceItReconnectsToTheServerOfItsStateFile() {
        Robolectric.buildService(XrayVpnService::class.java, connectFromTheApp()).create().startCommand(0, 1)
        connectedOffline()
        val before = stateFields("connected")!!

        // The tunnel process was killed; START_STICKY brings a new service back with no intent.
        val restarted = Robolectric.buildService(XrayVpnService::class.java).create().get()
        // A null intent is how a START_STICKY restart arrives; the service then has only its state
        // file to go on.
        restarted.onStartCommand(null, 0, 1)

        assertTrue(waitFor { restarted.core?.takeIf { it.isRunning } } != null)
        val after = stateFields("connected")!!
        // Fields 2 and 6 hold the profile's name "Local" and a fixed label; these are the ones
        // checked to survive the restart.
        assertEquals(listOf("Local", "сервер другого провайдера"), listOf(before[2], before[6]))
        assertEquals(listOf(before[2], before[6]), listOf(after[2], after[6]))
    }

    @Test
    fun whenAnotherVpnTakesOverTheServiceStopsAndTheAppLearnsWhy() {
        val controller = Robolectric.buildService(XrayVpnService::class.java, connectFromTheApp()).create()
        controller.startCommand(0, 1)
        connectedOffline()

        // Another app's VPN network comes up and the system revokes ours.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val other = ShadowNetwork.newInstance(77)
        shadowOf(cm).addNetwork(other, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(other, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        })
        // Called directly, as the system does when another VPN takes over.
        controller.get().onRevoke()

        assertTrue(waitFor { container.vpn.interruptedByOtherVpn.takeIf { it } } == true)
        assertEquals(Disconnected, container.vpn.status.value)
        // The state file records "revoked", separate from a plain "disconnected" stop.
        assertTrue(stateFields("revoked") != null)
        assertEquals(null, controller.get().core)
    }

    @Test
    fun whenTheNetworkUnderneathDropsTheTunnelIsReportedOffline() {
        // The device is on Wi-Fi with internet.
        val wifi = ShadowNetwork.newInstance(5)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).apply {
            addNetwork(wifi, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
        Robolectric.buildService(XrayVpnService::class.java, connectFromTheApp()).create().startCommand(0, 1)
        val online = waitFor { container.vpn.status.value as? ConnectedState }!!
        assertEquals(false, online.noNetwork)

        // The device loses its network: the system drops it and tells the registered callbacks.
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The networks are captured before clearing, so each callback can be told about every one
        // it loses.
        val lost = app.getSystemService(ConnectivityManager::class.java)!!.allNetworks.toList()
        cm.clearAllNetworks()
        cm.networkCallbacks.forEach { callback -> lost.forEach { callback.onLost(it) } }
        // Moves the looper's clock 1.5 s so work the loss schedules on the main thread with a
        // delay runs too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        val offline = waitFor { (container.vpn.status.value as? ConnectedState)?.takeIf { it.noNetwork } }
        // Going offline keeps the connection's start time rather than resetting it.
        assertEquals(online.sinceMillis, offline?.sinceMillis)
    }
}
