/*
 * Renders SettingsScreen with local Compose state and a change callback that also copies each
 * change into a plain variable the test can read. It captures the screen to a PNG before and after
 * clicking the auto-connect row. It then checks that the setting flipped and that the two images
 * differ.
 */
package app.vpn.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.autostart.SettingsAccount
import app.sync.ReportSender
import app.vpn.VpnSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import ui.SettingsScreen
import java.io.File

@RunWith(BackendRunner::class)
class SettingsScreenTest {
    @Test
    fun showsTheSettingsAndAClickOnTheAutoConnectSwitchChangesThem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = (activity.application as CrazyApplication).container
        // Every flag starts off, so autoConnect is false before the click.
        var shown = VpnSettings(false, false, emptySet(), false, emptySet())
        activity.setContent {
            var settings by remember { mutableStateOf(shown) }
            SettingsScreen(
                settings,
                SettingsAccount(null, 0, null, null, false, null, null, null, false, 984),
                { settings = it; shown = it },
                {},
                ReportSender(activity, container),
                {},
            )
        }
        // render writes a PNG under target/settings and returns the image as an array, compared
        // later with contentEquals.
        val before = activity.render(File("target/settings/before.png"))
        val texts = activity.texts().joinToString("\n")
        // On failure, the message lists every text on screen.
        assertTrue(texts, "Автоподключение" in texts && "Маршрутизация" in texts)

        assertTrue(activity.clickText("Автоподключение"))

        val after = activity.render(File("target/settings/after.png"))
        assertTrue(shown.autoConnect)
        // The recomposed screen must look different, not just report the new value through the
        // callback.
        assertFalse(before.contentEquals(after))
    }
}
