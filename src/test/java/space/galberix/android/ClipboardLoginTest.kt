/*
 * Checks what the main activity does with the clipboard when its window gains focus, depending on
 * how long ago the app was installed. The helper sets the package's first install time and a
 * plain-text clip, then a focused activity is built. The test then waits for a session or reads
 * the first_run preferences. A login link inside the clip signs in to the account the backend
 * issued it for, and the link is wiped from the clipboard. A referral link is stored only when the
 * install is recent, and it stays on the clipboard.
 */
package space.galberix.android

import android.content.ClipData
import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil

@RunWith(BackendRunner::class)
class ClipboardLoginTest : OwnBackendTest() {
    /**
     * Getters, so each use reads the current application and its clipboard service.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val clipboard get() = context.getSystemService(ClipboardManager::class.java)!!

    /** The app was installed [hoursAgo] hours ago and the clipboard holds [text]. */
    private fun installedWithClip(hoursAgo: Long, text: String) {
        // Writes the install time straight into the package info the package manager returns;
        // hoursAgo 2 sets it 7 200 000 ms before now.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).firstInstallTime =
            System.currentTimeMillis() - hoursAgo * 3_600_000L
        clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    }

    /**
     * Builds a set-up activity and reports window focus to it, the step these tests rely on to
     * start the clipboard check.
     */
    private fun focusedActivity(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.onWindowFocusChanged(true) }

    @Test
    fun aLoginLinkCopiedBeforeInstallSignsInAndIsClearedFromTheClipboard() {
        val number = backend.server.createEmailAccount("clip@mail.example", "secret")
        val token = backend.server.issueHandoffToken(number)
        installedWithClip(1, "Откройте приложение: vexora://login?t=$token")

        val activity = focusedActivity()

        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        assertEquals(number, activity.appContainer.auth.session.value!!.accountNumber)
        assertTrue(settleUntil { clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty() })
        assertTrue(context.getSharedPreferences("first_run", 0).getBoolean("clipboard_login_checked", false))
    }

    @Test
    fun aReferralLinkIsKeptOnlyShortlyAfterInstall() {
        installedWithClip(4, "https://vexora.example/r/friend_42")
        focusedActivity()
        val prefs = context.getSharedPreferences("first_run", 0)
        // Four hours after install is too late: no code is saved, yet the check is still marked
        // done.
        assertNull(prefs.getString("referral_code", null))
        assertTrue(prefs.getBoolean("clipboard_login_checked", false))

        prefs.edit().clear().commit()
        // The companion's lastClipTimestamp outlives the activity, so it is reset along with the
        // preferences before the second run.
        MainActivity.lastClipTimestamp = 0L
        installedWithClip(2, "https://vexora.example/r/friend_42")
        focusedActivity()
        assertEquals("friend_42", prefs.getString("referral_code", null))
        assertTrue(prefs.getBoolean("clipboard_login_checked", false))
        // A referral link is not a login: the clipboard keeps it and no one is signed in.
        assertFalse(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())
    }
}
