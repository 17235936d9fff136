package space.galberix.backend

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Rect
import app.session.Session
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import space.galberix.android.CrazyApplication
import space.galberix.android.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * A LocalBackend of the test class's own (so the test can set up server-side state) that the app is
 * pointed at. Start it in @BeforeClass, as [OwnBackendTest] does: Robolectric creates the application
 * before the test instance, and the app's container reads the address when it is first used. [close]
 * points the app back at the runner's shared backend.
 */
class OwnBackend {
    private val previous = System.getProperty("galberix.backend")
    val server = LocalBackend()

    init {
        System.setProperty("galberix.backend", server.start())
    }

    fun close() {
        if (previous != null) System.setProperty("galberix.backend", previous) else System.clearProperty("galberix.backend")
        server.stop()
    }

    /** Another VPN client fetching the account's subscription URL with its hwid: it takes a seat. */
    fun fetchSubscriptionAs(url: String, hwid: String, os: String, model: String, userAgent: String): Int {
        val c = URL(url).openConnection() as HttpURLConnection
        c.setRequestProperty("x-hwid", hwid)
        c.setRequestProperty("x-device-os", os)
        c.setRequestProperty("x-device-model", model)
        c.setRequestProperty("User-Agent", userAgent)
        return c.responseCode.also { c.disconnect() }
    }
}

/** A test class with a backend of its own: [backend] starts before the class's tests and closes after them. */
abstract class OwnBackendTest {
    companion object {
        lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }
}

/** The app's container for the current test's application. */
fun container(): AppRepository = (RuntimeEnvironment.getApplication() as CrazyApplication).container

/** Signs the app in with e-mail and password through its API client and stores the session, as a login does. */
fun AppRepository.signIn(email: String, password: String): Session = runBlocking {
    val auth = api.loginWithEmail(email, password, device)
    Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited)
        .also { authStore.saveSession(it) }
}


/** Runs the main looper (where view-model and app-scope coroutines run) until [done] holds or the time is up. */
fun settleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // The looper's clock moves on too, so delays of the app's coroutines on the main thread elapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** Runs the main looper until [done] holds, as [settleUntil] does; when the time is up, fails with the texts on the screen. */
fun ComponentActivity.waitUntil(done: () -> Boolean) {
    if (!settleUntil(done = done)) fail("Not reached; on the screen: ${texts()}")
}

/** Clicks [text] once it stands still on the screen (a sheet slides in). */
fun MainActivity.tap(text: String) {
    var last: Rect? = null
    waitUntil { findByText(text).let { found -> (found != null && found == last && found.bottom <= resources.displayMetrics.heightPixels).also { last = found } } }
    assertTrue(text, clickText(text))
}
