/*
 * Checks sign-in by a one-time handoff token opened as a deep link in the main activity. The
 * backend issues the token, the test opens it as a link, and then it waits for a session, a
 * pending auth result or a toast. A token signs in only once. A token for another account is held
 * as a pending result until confirmed, and the current session stays in place meanwhile. A token
 * for the user already signed in with a limited session turns it into a full one without asking. A
 * token already spent elsewhere shows a toast and leaves no session.
 */
package space.galberix.android

import android.content.Intent
import android.net.Uri
import app.actions.UiActionHandler
import app.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn

@RunWith(BackendRunner::class)
class HandoffLoginTest : OwnBackendTest() {
    /**
     * Passes the link straight to handleDeepLink rather than delivering it as a new intent.
     */
    private fun open(activity: MainActivity, link: String) =
        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun aLoginLinkSignsInAndIsUsedOnlyOnce() {
        val number = backend.server.createEmailAccount("link@mail.example", "secret")
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val auth = activity.appContainer.auth

        open(activity, "vexora://login?t=$token")

        assertTrue(settleUntil { auth.session.value != null })
        assertEquals(number, auth.session.value!!.accountNumber)

        // Clearing the session lets the test see whether the second open, this time as an https
        // cabinet link, signs in again.
        auth.saveSession(null)
        open(activity, "${backend.server.cabinetUrl}/app/open?t=$token")
        // Waits a full second on a condition that never holds, giving a second sign-in time to
        // happen if it were going to.
        settleUntil(1_000) { false }
        assertNull(auth.session.value)
    }

    @Test
    fun aLinkOfAnotherAccountAsksAndSwitchesWhenConfirmed() {
        backend.server.createEmailAccount("first@mail.example", "secret")
        val other = backend.server.createEmailAccount("second@mail.example", "secret")
        val token = backend.server.issueHandoffToken(other)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val first = activity.appContainer.signIn("first@mail.example", "secret")
        // A half-second pause on a condition that never holds, letting work started by the sign-in
        // run before the cache entry is written.
        settleUntil(500) { false }
        activity.appContainer.homeCache.edit().putString("home_snapshot", "{}").commit()

        open(activity, "vexora://login?t=$token")

        assertTrue(settleUntil { activity.authResult.value != null })
        assertEquals(other, activity.authResult.value!!.account)
        // The current session stays on the first account until the switch is confirmed.
        assertEquals(first.userId, activity.appContainer.auth.session.value!!.userId)

        UiActionHandler(activity, 6, activity.authResult.value).b()

        assertTrue(settleUntil { activity.appContainer.auth.session.value?.accountNumber == other })
        assertNull(activity.authResult.value)
        // The account changed: the home cache of the first one is gone.
        assertTrue(settleUntil { activity.appContainer.homeCache.getString("home_snapshot", null) == null })
    }

    @Test
    fun aLinkOfTheSignedInUserTurnsATemporarySessionIntoAFullOne() {
        val number = backend.server.createEmailAccount("temporary@mail.example", "secret")
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val auth = activity.appContainer.auth
        val full = activity.appContainer.signIn("temporary@mail.example", "secret")
        // Saves the same tokens again with limited set to true, so the session starts out as a
        // temporary one.
        auth.saveSession(Session(full.userId, full.accessToken, full.refreshToken, full.authType, full.accountNumber, true))

        open(activity, "vexora://login?t=$token")

        assertTrue(settleUntil { auth.session.value?.limited == false })
        assertEquals(full.userId, auth.session.value!!.userId)
        assertNull(activity.authResult.value)
    }

    @Test
    fun aLinkAlreadyUsedElsewhereSaysSo() {
        val number = backend.server.createEmailAccount("used@mail.example", "secret")
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The token is spent through the API before the link is opened.
        runBlocking { activity.appContainer.api.loginWithHandoff(token, activity.appContainer.device) }

        open(activity, "vexora://login?t=$token")

        assertTrue(settleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Ссылка входа устарела или уже использована — возьмите новую в боте или кабинете", ShadowToast.getTextOfLatestToast())
        assertNull(activity.appContainer.auth.session.value)
    }
}
