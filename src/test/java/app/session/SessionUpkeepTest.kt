/*
 * Exercises session upkeep against a local backend. It covers access-token refresh after a 401 and
 * sign-out when the refresh is refused too. It also checks that logout revokes the refresh token
 * on the server, that app start corrects the sign-in kind, and that parallel 401s share one
 * refresh. Each test signs in, then plants a session with chosen tokens through saveSession, so
 * the next authenticated call meets exactly the state under test.
 */
package app.session

import app.network.HttpStatusException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn

@RunWith(BackendRunner::class)
class SessionUpkeepTest : OwnBackendTest() {
    @Test
    fun aRejectedAccessTokenIsRefreshedAndARejectedRefreshSignsOut() {
        // The account number returned here is what accountStateView must still show after the
        // forced sign-out.
        val number = backend.server.createEmailAccount("upkeep@mail.example", "secret")
        val app = container()
        val signedIn = app.signIn("upkeep@mail.example", "secret")
        var expired = 0
        // Counts expiry callbacks; exactly one is expected, when the refresh itself is refused.
        app.auth.sessionCallback = { expired++ }

        // The server no longer takes the stored access token: the call gets a 401, refreshes and is retried.
        app.auth.saveSession(Session.copy(signedIn, "stale-access", signedIn.refreshToken))
        // A fresh account has no devices, so an empty list shows the retried call succeeded.
        val list = runBlocking { app.homeRepository.fetchDevices() }
        assertEquals(0, list.items.size)
        val refreshed = app.auth.session.value!!
        assertNotEquals("stale-access", refreshed.accessToken)
        // The refresh rotates both tokens, not just the access token.
        assertNotEquals(signedIn.refreshToken, refreshed.refreshToken)

        // Neither token is taken: the session ends, the account number is kept for the next sign-in.
        app.auth.saveSession(Session.copy(refreshed, "stale-access", "stale-refresh"))
        // With both tokens refused, the 401 reaches the caller as HttpStatusException and the
        // session is cleared.
        val error = assertThrows(HttpStatusException::class.java) { runBlocking { app.homeRepository.fetchDevices() } }
        assertEquals(401, error.statusCode)
        assertNull(app.auth.session.value)
        assertEquals(number, app.auth.accountStateView.value)
        assertEquals(1, expired)
    }

    @Test
    fun logoutEndsTheSessionHereAndOnTheServer() {
        val app = container()
        backend.server.createEmailAccount("logout@mail.example", "secret")
        val signedIn = app.signIn("logout@mail.example", "secret")

        runBlocking { app.logout(false) }

        assertNull(app.auth.session.value)
        // The old refresh token must now be refused with 401, which shows logout revoked it on the
        // server as well as locally.
        val error = assertThrows(HttpStatusException::class.java) { runBlocking { app.api.refreshToken(signedIn.refreshToken) } }
        assertEquals(401, error.statusCode)
    }

    @Test
    fun startingTheAppTakesTheSignInKindOfTheAccountFromTheServer() {
        backend.server.createEmailAccount("kind@mail.example", "secret")
        val app = container()
        val signedIn = app.signIn("kind@mail.example", "secret")
        // Stores the session with auth type "app" while the account really signs in by email.
        // Starting MainActivity must ask the server and replace it with "email".
        app.auth.saveSession(Session(signedIn.userId, signedIn.accessToken, signedIn.refreshToken, "app", signedIn.accountNumber, false))

        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(settleUntil { app.auth.session.value?.authType == "email" })
    }

    @Test
    fun callsRejectedTogetherShareOneRefresh() {
        backend.server.createEmailAccount("together@mail.example", "secret")
        val app = container()
        val signedIn = app.signIn("together@mail.example", "secret")
        app.auth.saveSession(Session.copy(signedIn, "stale-access", signedIn.refreshToken))

        // Each refresh spends the refresh token, so a second refresh with the same one would sign out.
        val lists = runBlocking(Dispatchers.IO) { List(4) { async { app.homeRepository.fetchDevices() } }.awaitAll() }

        assertEquals(4, lists.size)
        assertNotEquals(signedIn.refreshToken, app.auth.session.value!!.refreshToken)
    }
}
