/*
 * Checks when the main activity asks the user to keep the VPN running in the background. Each
 * check writes the prompt history the activity reads into its shared preferences, then reads back
 * the state the activity publishes. The helper first clears that state, then stores how many
 * prompts were shown and when the last one was, then asks the activity to decide. The result is
 * true, false or null, where null means no prompt. The third test runs the activity through pause,
 * stop, start and resume so it notices a tunnel the system stopped, and checks that dismissing the
 * dialog adds to the same count.
 */
package space.galberix.android

import android.os.PowerManager
import app.vpn.LinkProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowVpnService
import space.galberix.backend.BackendRunner
import space.galberix.backend.settleUntil
import space.galberix.backend.waitUntil

@RunWith(BackendRunner::class)
class BackgroundPromptTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("background_work_prompt", 0)
    /**
     * One day in milliseconds, used to place the last prompt a given number of days back.
     */
    private val day = 86_400_000L

    /** The prompt the activity asks for after [shown] earlier prompts, the last [daysAgo] days ago. */
    private fun prompt(force: Boolean, shown: Int = 0, daysAgo: Long = 0): Boolean? {
        // Cleared first, so a null read after the call means the activity asked for nothing and is
        // not left over from an earlier call.
        activity.backgroundPromptState.value = null
        // With no earlier prompts the last time is written as 0; otherwise it is now minus daysAgo
        // days, so daysAgo 4 gives now minus 345 600 000 ms.
        prefs.edit().putInt("count", shown).putLong("last", if (shown == 0) 0L else System.currentTimeMillis() - daysAgo * day).commit()
        activity.maybeShowBackgroundPrompt(force)
        return activity.backgroundPromptState.value
    }

    @Test
    fun aSystemStopAsksToKeepTheVpnInTheBackgroundAtMostThreeTimesThreeDaysApart() {
        assertEquals(true, prompt(force = true))
        // Two prompts shown four days ago still allow a third. Two shown only two days ago do not,
        // and after three prompts the limit holds even a month later.
        assertEquals(true, prompt(force = true, shown = 2, daysAgo = 4))
        assertNull(prompt(force = true, shown = 2, daysAgo = 2))
        assertNull(prompt(force = true, shown = 3, daysAgo = 30))
    }

    @Test
    fun withoutASystemStopOnlyAnOemWithBatteryOptimisationOnIsAskedAndOnlyOnce() {
        assertNull(prompt(force = false))
        // Switches the manufacturer to one for which, without a system stop, the activity answers
        // false instead of null.
        ShadowBuild.setManufacturer("Xiaomi")
        assertEquals(false, prompt(force = false))
        assertNull(prompt(force = false, shown = 1, daysAgo = 30))

        val power = activity.getSystemService(PowerManager::class.java)!!
        // Once the app is exempt from battery optimisation, an unforced prompt is no longer
        // requested. A forced one still is, until the manufacturer changes.
        shadowOf(power).setIgnoringBatteryOptimizations(activity.packageName, true)
        assertNull(prompt(force = false))
        assertEquals(true, prompt(force = true))
        ShadowBuild.setManufacturer("Google")
        assertNull(prompt(force = true))
    }

    @Test
    fun aTunnelStoppedInTheBackgroundShowsTheDialogOnComingBackAndItsDismissCountsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.appContainer.profileLinks.add(
            LinkProfile("p1", null, "Local", """[{"remarks":"Local","outbounds":[{"protocol":"shadowsocks","settings":{"servers":
                [{"address":"127.0.0.1","port":9,"method":"aes-256-gcm","password":"pw"}]}}]}]""", false, "hwid", 0L, null, 0, 0, 512)
        )
        ShadowVpnService.setPrepareResult(null)
        // Both flags are set on the VPN object before the activity goes through stop and start, so
        // it finds them on coming back.
        activity.appContainer.vpn.stoppedBySystem = true
        activity.appContainer.vpn.killedInBackground = true
        controller.pause().stop().start().resume()

        activity.waitUntil { "Система отключала VPN" in activity.texts() }
        assertTrue(activity.clickText("Не сейчас"))
        assertTrue(settleUntil { "Система отключала VPN" !in activity.texts() })
        // The dismissal is stored as one shown prompt dated now, so a forced request right after
        // it gets null.
        assertEquals(1, prefs.getInt("count", 0))
        activity.maybeShowBackgroundPrompt(true)
        assertNull(activity.backgroundPromptState.value)
    }
}
