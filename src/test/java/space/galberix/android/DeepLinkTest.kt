/*
 * Checks which deep links the main activity passes on as web-open events. Intents go in through
 * the activity controller's newIntent, and the test reads the last value the event flow replays. A
 * section link is passed on only when it is marked as coming from a push. A payment return is
 * dropped without a session. Once a session is saved, the return becomes a web link with the
 * cabinet's return path and the original query, whether it came in the custom scheme or as an
 * https link on the cabinet's host.
 */
package space.galberix.android

import android.content.Intent
import android.net.Uri
import app.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend

@RunWith(BackendRunner::class)
class DeepLinkTest {
    companion object {
        /**
         * Started once for the whole class; its server creates accounts and provides the cabinet
         * address.
         */
        private val own = ClassBackend()
        private val backend = own.server

        // The app reads the backend's address when its container is built, after this.
        @JvmStatic @BeforeClass fun startBackend() = own.point()

        @JvmStatic @AfterClass fun stopBackend() = own.restore()
    }

    private val app = RuntimeEnvironment.getApplication() as CrazyApplication

    private fun link(uri: String, fromPush: Boolean = false) =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).putExtra("from_push", fromPush)

    /**
     * Null when nothing was emitted, because the replay cache is then empty.
     */
    private fun opened(activity: MainActivity): String? = activity.webOpenEvents.replayCache.lastOrNull()

    @Test
    fun aSectionLinkFromAPushOpensThatSection() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        controller.newIntent(link("vexora://section?name=buy", fromPush = true))

        assertEquals("vexora://section?name=buy", opened(controller.get()))
    }

    @Test
    fun linksNotFromAPushAndPaymentReturnsWithoutAnAccountAreIgnored() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        controller.newIntent(link("vexora://web?path=/balance"))
        controller.newIntent(link("vexora://pay-return?order=7"))
        assertEquals(null, opened(activity))

        // Signed in, both return forms open the cabinet's return page with the query kept.
        val email = "pay@mail.example"
        backend.createEmailAccount(email, "secret")
        val container = app.container
        // Signs in through the API directly and saves the session by hand, without using the UI.
        val auth = runBlocking { container.api.loginWithEmail(email, "secret", container.device) }
        container.authStore.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
        controller.newIntent(link("vexora://pay-return?order=7"))
        // order=7 gives the path /app/return?order=7, URI-encoded into the path parameter.
        assertEquals("vexora://web?path=" + Uri.encode("/app/return?order=7"), opened(activity))
        controller.newIntent(link("https://" + Uri.parse(backend.cabinetUrl).host + "/app/return?order=8"))
        assertEquals("vexora://web?path=" + Uri.encode("/app/return?order=8"), opened(activity))
    }
}
