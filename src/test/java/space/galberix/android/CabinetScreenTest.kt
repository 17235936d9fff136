package space.galberix.android

import android.content.Intent
import android.net.Uri
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackend
import space.galberix.backend.settleUntil

/** The signed-in phone: the cabinet screen in place of the guest's demo card, its sections opened by link. */
@RunWith(BackendRunner::class)
class CabinetScreenTest {
    companion object {
        private lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun start() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

    @Test
    fun aSignedInPhoneShowsTheCabinetAndOpensASectionByLink() {
        val number = backend.server.createEmailAccount("cabinet@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 5)
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("vexora://login?t=$token")))

        // The cabinet screen with the account's own card (5 seats), not the guest's demo card.
        assertTrue(activity.texts().toString(), settleUntil { "Профиль" in activity.texts() && activity.texts().any { it.startsWith("0 из 5") } })
        assertFalse("2 из 3" in activity.texts())

        activity.webOpenEvents.tryEmit("vexora://section?name=devices")
        assertTrue(settleUntil { "Устройства" in activity.texts() })
    }
}
