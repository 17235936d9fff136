package space.galberix.android

import android.content.Intent
import android.net.Uri
import app.actions.UiActionHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackend
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn

@RunWith(BackendRunner::class)
class HandoffLoginTest {
    companion object {
        private lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun start() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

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

        auth.saveSession(null)
        open(activity, "${backend.server.cabinetUrl}/app/open?t=$token")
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

        open(activity, "vexora://login?t=$token")

        assertTrue(settleUntil { activity.authResult.value != null })
        assertEquals(other, activity.authResult.value!!.account)
        assertEquals(first.userId, activity.appContainer.auth.session.value!!.userId)

        UiActionHandler(activity, 6, activity.authResult.value).b()

        assertTrue(settleUntil { activity.appContainer.auth.session.value?.accountNumber == other })
        assertNull(activity.authResult.value)
    }
}
