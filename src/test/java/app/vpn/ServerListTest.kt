/*
 * Checks how the VPN manager lists, measures and picks servers from one saved subscription holding
 * a dead server and a live server, both on the loopback address. The live one is a ServerSocket
 * held open for the test and closed after it. The dead port comes from a socket closed at once, so
 * connections to it are refused. Tests drive either HomeViewModel or the main activity and then
 * read which server the tunnel service was started with.
 */
package app.vpn

import android.os.Looper
import app.home.HomeViewModel
import app.home.ScreenState
import app.home.ServerGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.settleUntil
import space.galberix.backend.waitUntil
import space.galberix.backend.tap
import space.galberix.core.vpn.XrayVpnService
import java.net.ServerSocket

@RunWith(BackendRunner::class)
class ServerListTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val vpn = app.container.vpn
    private val live = ServerSocket(0)
    /**
     * Opening and closing a socket yields a free port that nothing listens on afterwards.
     */
    private val deadPort = ServerSocket(0).use { it.localPort }

    @After
    fun close() = live.close()

    private fun outbound(port: Int) =
        """{"protocol":"shadowsocks","settings":{"servers":[{"address":"127.0.0.1","port":$port,"method":"aes-256-gcm","password":"pw"}]}}"""

    /** A saved Xray JSON subscription with the servers "Dead" and "Live", in that order. */
    private fun saveServers() {
        app.container.profileLinks.add(
            LinkProfile("p1", null, "Mine", """[{"remarks":"Dead","outbounds":[${outbound(deadPort)}]},
                {"remarks":"Live","outbounds":[${outbound(live.localPort)}]}]""", false, "hwid", 0L, null, 0, 0, 512)
        )
        // A null prepare result stands for VPN consent already given, so connecting starts the
        // service directly.
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * Tries 100 times with 50 ms sleeps, about 5 s, idling the main looper each time; returns the
     * first non-null value, or null.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The server named in the next start of the tunnel service. */
    private fun startedServer(): String? = waitFor {
        // Drains the started services until a start of XrayVpnService with no action; starts that
        // carry an action are passed over.
        generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == XrayVpnService::class.java.name && it.action == null }
    }?.getStringExtra("server")

    @Test
    fun theHomeListShowsTheMeasuredServersUnderTheirProfileAndConnectTakesTheOneThatAnswers() {
        saveServers()
        val home = HomeViewModel(vpn, null, app.container.linkAccounts)
        val shown = mutableListOf<ScreenState>()
        // Every emitted state is collected so the check can look at the latest one; the job is
        // cancelled once the groups are checked.
        val watching = vpn.scope.launch { home.uiState.collect { shown += it } }
        waitFor { vpn.servers.value.takeIf { it.size == 2 } }

        runBlocking { vpn.pingServers(false) }

        val group = waitFor {
            // The wait ends only when the p1 group holds both servers and none of them is still
            // checking.
            shown.lastOrNull()?.serverGroups?.map { it as ServerGroup }?.firstOrNull { it.id == "p1" }
                ?.takeIf { g -> g.servers.size == 2 && g.servers.none { (it as ServerItem).checking } }
        } ?: error("groups: " + shown.lastOrNull()?.serverGroups)
        val byName = group.servers.map { it as ServerItem }.associateBy { it.name }
        assertEquals(setOf("Dead", "Live"), byName.keys)
        assertNotNull(byName.getValue("Live").pingMs)
        // The dead port refuses connections, so its ping stays null.
        assertNull(byName.getValue("Dead").pingMs)
        watching.cancel()

        // With measurements in place, connecting takes the server that answered.
        home.toggleConnection()
        assertEquals("Live", startedServer())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, where the list shows
    fun thePingButtonOnTheHomeMeasuresTheServersAndADeadOneKeepsNoDelay() {
        saveServers()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A dash after the name is how the list shows a server with no delay measured.
        assertTrue(settleUntil { "★ Live —" in activity.texts() })

        activity.tap("⚡ Пинг")

        // Once the measurement ends, the live server shows its delay and the dead one none.
        activity.waitUntil { activity.texts().let { texts -> texts.any { Regex("★ Live \\d+ мс").matches(it) } && "★ Dead —" in texts } }
    }

    @Test
    fun aChosenServerComesFirstAndWithoutMeasurementsTheCabinetOrderDecides() {
        saveServers()
        val home = HomeViewModel(vpn)
        waitFor { vpn.servers.value.takeIf { it.size == 2 } }

        // With no measurements taken, the order set here decides which server connects.
        home.vpn.setOrder(listOf("Live", "Dead"))
        home.toggleConnection()
        assertEquals("Live", startedServer())

        // An explicit selection overrides that order.
        home.vpn.selectServer(vpn.servers.value.first { it.name == "Dead" }.id)
        assertEquals("Dead", startedServer())
    }
}
