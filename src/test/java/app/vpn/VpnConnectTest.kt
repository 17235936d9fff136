/*
 * Drives the home screen's connect button against the real container and checks what reaches the
 * tunnel service. Each test saves a one-server subscription that points at a local listening
 * socket. It then sets the answer ShadowVpnService gives to the consent check and calls
 * HomeViewModel.toggleConnection. After that it polls, idling the main looper each time, for a
 * start intent for XrayVpnService or for a new status in container.vpn. The stop test first fakes
 * a running service and a STATE broadcast so that the status becomes connected.
 */
package app.vpn

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.home.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.core.vpn.XrayVpnService
import java.net.ServerSocket

@RunWith(BackendRunner::class)
class VpnConnectTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val container = app.container
    /**
     * Port 0 lets the OS pick a free port. The saved server points at that port, so its address is
     * reachable locally, and close() releases the port after each test.
     */
    private val server = ServerSocket(0)

    @After
    fun close() = server.close()

    // A saved Xray JSON subscription.
    private fun saveProfile(name: String) = container.profileLinks.add(
        LinkProfile("p1", null, name, """[{"remarks":"$name","outbounds":[{"protocol":"shadowsocks","settings":{"servers":
            [{"address":"127.0.0.1","port":${server.localPort},"method":"aes-256-gcm","password":"pw"}]}}]}]""",
            false, "hwid", 0L, null, 0, 0, 512)
    )

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s plus looper work). It drains the main looper
     * before each check so that posted callbacks run, and returns the first non-null value, or
     * null on timeout.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Reading the shadow's queue of started services consumes every intent it reads, so a later
     * call sees only services started since. Intents that carry an action, such as the STOP one,
     * are skipped, so only a plain start matches.
     */
    private fun tunnelStart(): Intent? = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == XrayVpnService::class.java.name && it.action == null }

    @Test
    fun theConnectButtonStartsTheTunnelServiceForTheSavedServer() {
        saveProfile("Local")
        ShadowVpnService.setPrepareResult(null) // the user has given VPN consent
        val home = HomeViewModel(container.vpn)

        home.toggleConnection()

        val started = waitFor { tunnelStart() }!!
        assertEquals("Local", started.getStringExtra("server"))
        // No STATE broadcast is sent in this test, so right after the start intent appears the
        // status is still at connecting.
        assertEquals(ConnectingState, container.vpn.status.value)
    }

    @Test
    fun refusesToConnectWithoutConsentOrWithNoAppInOnlySelectedMode() {
        saveProfile("Local")
        val home = HomeViewModel(container.vpn)

        // A non-null prepare result means consent is missing, and the status must become an
        // ErrorState asking for VPN permission.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        home.toggleConnection()
        assertEquals("Нужно разрешение на VPN", (waitFor { container.vpn.status.value as? ErrorState })!!.message)

        ShadowVpnService.setPrepareResult(null)
        // With consent now given, the second refusal comes from the app selection: the fourth flag
        // is on and the app set is empty.
        container.vpn.updateSettings(VpnSettings(false, false, emptySet(), true, emptySet()))
        home.toggleConnection()
        // Filtering on the word in the message keeps the earlier consent ErrorState from
        // satisfying this wait.
        assertEquals("Выберите приложения для VPN в настройках",
            (waitFor { (container.vpn.status.value as? ErrorState)?.takeIf { "приложения" in it.message } })!!.message)
        // Neither refusal may have queued a start intent. Nothing read the queue between the two
        // toggles, so starts from both would still be there.
        assertNull(tunnelStart())
    }

    @Test
    fun theButtonStopsARunningTunnel() {
        saveProfile("Local")
        ShadowVpnService.setPrepareResult(null)
        val home = HomeViewModel(container.vpn)
        home.toggleConnection()
        waitFor { tunnelStart() }
        // The tunnel service runs and reports that it is connected.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, XrayVpnService::class.java) }))
        // Setting the package keeps delivery inside the app. The state extra "connected" with a
        // since value of 1 is what the test expects to move the status to ConnectedState.
        app.sendBroadcast(Intent("space.galberix.vpn.STATE").setPackage(app.packageName).putExtra("state", "connected").putExtra("since", 1L))
        waitFor { container.vpn.status.value as? ConnectedState }

        // With a connected status, the same toggle stops the tunnel instead of starting it.
        home.toggleConnection()

        // Checked without idling the looper, so the status must already be Disconnected when
        // toggleConnection returns.
        assertEquals(Disconnected, container.vpn.status.value)
        // The earlier start intent was already consumed by tunnelStart, so this search covers only
        // newer starts and looks for the STOP action.
        val stop = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.action == "space.galberix.vpn.STOP" }
        assertEquals(XrayVpnService::class.java.name, stop?.component?.className)
    }
}
