/*
 * Checks the VPN manager's per-app split tunnel settings. The excluded or included app list must
 * be written to files under the app's xray directory before the tunnel service starts. A mode that
 * includes only selected apps must refuse to connect while none are chosen. Each test adds one
 * Shadowsocks server, updates the settings and connects through the connect helper. The helper
 * reports whether the service was started or an error state was reached.
 */
package app.vpn

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.core.vpn.XrayVpnService
import java.io.File

@RunWith(BackendRunner::class)
class SplitTunnelTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val vpn = app.container.vpn

    // The user has given the VPN consent.
    @Before fun consent() = ShadowVpnService.setPrepareResult(null)

    private fun addServer() {
        val outbound = """{"protocol":"shadowsocks","settings":{"servers":[{"address":"127.0.0.1","port":8388,"method":"aes-256-gcm","password":"pw"}]}}"""
        app.container.profileLinks.add(LinkProfile("p1", "https://sub.example/s", "P", """{"remarks":"S","outbounds":[$outbound]}""", false, "hw", 1L, null, 12, 0, 0))
    }

    /** Connects and waits until the tunnel service is started or the manager reports an error. */
    private fun connect(): Boolean {
        vpn.connect()
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val started = shadowOf(app).nextStartedService ?: break
                // The tunnel start names its server (the app's start also sends the service other intents).
                if (started.component?.className == XrayVpnService::class.java.name && started.hasExtra("server")) return true
            }
            if (vpn.state.value is ErrorState) return false
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Reads a list file written by the manager; it throws if the file is missing.
     */
    private fun appList(name: String) = File(app.filesDir, "xray/$name").readText()

    @Test
    fun excludedAppsReachTheTunnelServiceAndSurviveARestart() {
        addServer()
        // The set in the third argument holds the two packages that the test then expects in
        // excluded_apps.
        vpn.updateSettings(VpnSettings(false, true, setOf("ru.bank.app", "ru.gosuslugi"), false, emptySet()))

        assertTrue(connect())

        // The file holds one package per line, and comparing sets ignores their order.
        assertEquals(setOf("ru.bank.app", "ru.gosuslugi"), appList("excluded_apps").lines().toSet())
        // The unused list is still written, as an empty file.
        assertEquals("", appList("included_apps"))
        // The settings are read back from where the manager saved them.
        val reread = VpnManager.SettingsStore(app.getSharedPreferences("vpn_settings", 0)).settings.value
        assertEquals(vpn.settingsStore.settings.value, reread)
    }

    @Test
    fun onlySelectedAppsModeWritesTheIncludedListAndRefusesAnEmptySelection() {
        addServer()
        vpn.updateSettings(VpnSettings(false, false, setOf("ru.bank.app"), true, emptySet()))
        // With the last set empty, connect ends in ErrorState and no service start is seen.
        assertEquals(false, connect())
        assertEquals(ErrorState("Выберите приложения для VPN в настройках"), vpn.state.value)

        vpn.updateSettings(VpnSettings(false, false, setOf("ru.bank.app"), true, setOf("org.telegram.messenger")))
        assertTrue(connect())
        // Only the included list is filled, and with one package the file holds just its name.
        assertEquals("org.telegram.messenger", appList("included_apps"))
        assertEquals("", appList("excluded_apps"))
    }
}
