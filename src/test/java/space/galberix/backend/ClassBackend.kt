package space.galberix.backend

import app.session.Session
import app.sync.AppRepository
import kotlinx.coroutines.runBlocking

/**
 * A LocalBackend of a test class's own, for the server-side set-up its tests need: [point] (from
 * `@BeforeClass`) makes it the one the app is pointed at (galberix.backend) until [restore]
 * (from `@AfterClass`) puts the shared one back.
 */
class ClassBackend(val server: LocalBackend = LocalBackend()) {
    private var previous: String? = null

    fun point() {
        previous = System.getProperty(KEY)
        System.setProperty(KEY, server.start())
    }

    fun restore() {
        server.stop()
        previous?.let { System.setProperty(KEY, it) } ?: System.clearProperty(KEY)
    }

    /** A new e-mail account on the server, signed in in the app's session; returns its number. */
    fun signIn(container: AppRepository, email: String): String {
        val number = server.createEmailAccount(email, "secret")
        val auth = runBlocking { container.api.loginWithEmail(email, "secret", container.device) }
        container.authStore.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
        return number
    }

    private companion object {
        const val KEY = "galberix.backend"
    }
}
