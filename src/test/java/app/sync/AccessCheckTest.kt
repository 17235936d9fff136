/*
 * Covers the access check that runs against the account server. When the subscription has ended,
 * it removes subscription_body from homeCache and posts notification 21. When the server cannot be
 * reached, it leaves both alone. The first test goes through HomeViewModel's timed re-check. The
 * second calls checkAccess directly, switching the API's base URLs from a closed port to the local
 * backend.
 */
package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.container
import space.galberix.backend.signIn
import space.galberix.backend.waitFor
import java.net.ServerSocket

/** The access check wipes the saved servers and tells the user when access is gone. */
@RunWith(BackendRunner::class)
class AccessCheckTest {
    private val backend = LocalBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    /**
     * The saved server config the check is expected to clear; null after a lockout.
     */
    private val body get() = container.homeCache.getString("subscription_body", null)

    private fun notification(id: Int): Notification? {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads what the shadowed NotificationManager holds for that id; null if nothing was
        // posted.
        return shadowOf(manager).getNotification(id)
    }

    private fun Notification.texts() = extras.getCharSequence(Notification.EXTRA_TITLE).toString() to
        extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun theHomeScreenChecksAgainAfterTenSecondsAndLocksTheVpnOutWhenTheSubscriptionEnded() {
        val number = signIn(backend, days = 30, seats = 3)
        container.homeCache.edit().putString("subscription_body", SAVED).apply()
        val home = container.let { HomeViewModel(it.vpn, it.homeRepository, it.linkAccounts) }
        assertTrue(waitFor { home.state.value.subscription != null })
        // One more second with a live subscription must leave the saved body in place, so the
        // first check did not wipe it.
        waitFor(seconds = 1) { false }
        assertEquals(SAVED, body)

        // A negative day count ends the subscription on the server.
        backend.grantSubscription(number, -1, 3)

        // The home screen's re-check ten seconds later must clear the body and post notification
        // 21 with the ended-subscription text.
        assertTrue(waitFor(advanceMs = 500) { body == null })
        assertEquals("VPN выключен" to "Подписка закончилась — продлите её в приложении", notification(21)!!.texts())
    }

    @Test
    fun aCheckThatCannotReachTheServerKeepsTheServers() {
        signIn(backend)
        container.homeCache.edit().putString("subscription_body", SAVED).apply()
        val api = container.api
        // Binds a free port and closes it at once, leaving a port that refuses connections.
        val closedPort = ServerSocket(0).use { it.localPort }

        api.baseUrls = listOf("http://127.0.0.1:$closedPort/api/".toHttpUrl())
        runBlocking { container.homeRepository.checkAccess(false) }
        // A request that cannot connect is not taken as lost access, so nothing is cleared and no
        // notification appears.
        assertEquals(SAVED, body)
        assertNull(notification(21))

        api.baseUrls = listOf(backend.apiBaseUrl.toHttpUrl())
        runBlocking { container.homeRepository.checkAccess(false) }
        // With the real backend reachable and no active subscription on this account, the body is
        // cleared and the notification says so.
        assertNull(body)
        assertEquals("VPN выключен" to "Нет активной подписки", notification(21)!!.texts())
    }

    companion object {
        const val SAVED = """{"remarks":"Saved","outbounds":[{"protocol":"shadowsocks","settings":{"servers":[{"address":"127.0.0.1","port":8388}]}}]}"""
    }
}
