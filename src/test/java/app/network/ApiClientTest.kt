/*
 * Tests ApiClient against one or two local backends, each started within a test and stopped after
 * it. A client takes an ordered list of base URLs and is set as the api of the shared session
 * manager. The tests check a login followed by data reads, moving on to the next base URL when a
 * connection fails, and that an HTTP error from the first server is thrown without trying the
 * next.
 */
package app.network

import app.session.Session
import app.session.SessionManager
import app.storage.StateStore
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import space.galberix.backend.LocalBackend
import space.galberix.core.api.DeviceDto
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private val backends = mutableListOf<LocalBackend>()
    private val device = DeviceDto("key-1", "android", "Pixel", "15")

    private fun backend() = LocalBackend().also { it.start(); backends += it }

    private val session = SessionManager(StateStore(RuntimeEnvironment.getApplication()))

    /**
     * Each new client is assigned to the shared session manager before any call is made.
     */
    private fun client(vararg baseUrls: String): ApiClient =
        ApiClient(baseUrls.toList(), AppInfo(), session, OkHttpClient()).also { session.api = it }

    @After
    fun stop() = backends.forEach { it.stop() }

    @Test
    fun logsInReadsTheHomeDataAndListsTheDevices() {
        val server = backend()
        val number = server.createEmailAccount("user@mail.example", "secret")
        server.grantSubscription(number, 30, 3)
        val api = client(server.apiBaseUrl)

        val devices = runBlocking {
            val auth = api.loginWithEmail("user@mail.example", "secret", device)
            // Saving the session before getHome and getDevices lets those calls run as the
            // signed-in account.
            session.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
            assertTrue(api.getHome().buttons.isNotEmpty())
            api.getDevices()
        }

        assertEquals(3, devices.deviceLimit)
        assertEquals(0, devices.total)
    }

    @Test
    fun movesToTheNextServerWhenTheFirstIsDown() {
        // The socket is closed right away, so connections to that port are refused, as with a
        // server that is down.
        val closedPort = ServerSocket(0).use { it.localPort }
        val server = backend()
        server.createEmailAccount("user@mail.example", "secret")
        val api = client("http://127.0.0.1:$closedPort/api/", server.apiBaseUrl)

        val auth = runBlocking { api.loginWithEmail("user@mail.example", "secret", device) }

        assertEquals("user@mail.example", auth.user.email)
    }

    @Test
    fun httpErrorIsThrownWithoutTryingTheNextServer() {
        val first = backend()
        val second = backend()
        // The same email with a different password on the first server makes it answer 401. The
        // second server would accept the login, so getting 401 shows the client did not move on.
        first.createEmailAccount("user@mail.example", "other")
        second.createEmailAccount("user@mail.example", "secret")
        val api = client(first.apiBaseUrl, second.apiBaseUrl)

        val error = assertThrows(HttpStatusException::class.java) {
            runBlocking { api.loginWithEmail("user@mail.example", "secret", device) }
        }

        assertEquals(401, error.statusCode)
    }
}
