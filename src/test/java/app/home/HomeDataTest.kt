/*
 * Exercises the home view model against a local backend, which is started for each test instance
 * and stopped after each test. Each test signs in through the backend helper, builds a view model
 * from the shared container and waits for the subscription card. It then changes the server data,
 * the clock or the API base URLs and checks which card, buttons or snackbar the state shows. Two
 * caches are involved: the API client's own short cache, waited out with sleeps, and the view
 * model's stored snapshot for each account.
 */
package app.home

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.container
import space.galberix.backend.signIn
import space.galberix.backend.waitFor
import java.net.ServerSocket
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.concurrent.thread

/** The home screen's subscription card and buttons from the cabinet, cached, with retries. */
@RunWith(BackendRunner::class)
class HomeDataTest {
    private val backend = LocalBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    private fun homeViewModel() = container.let { HomeViewModel(it.vpn, it.homeRepository, it.linkAccounts) }

    @Test
    fun showsTheSubscriptionCardAndTheButtonsItsStateAllows() {
        signIn(backend, days = 30, seats = 3)

        val home = homeViewModel()

        assertTrue(waitFor { home.state.value.subscription != null })
        val card = home.state.value.subscription!!
        // The end date is today plus 30 days in UTC, in the day, month name, year pattern with
        // Russian month names, matching the card's second label.
        val end = OffsetDateTime.now(ZoneOffset.UTC).plusDays(30).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("ru")))
        assertEquals(SubscriptionSummary("Активна", "до $end", "0 из 3", SubscriptionKind.Active), card)
        val buttons = home.state.value.buttons.map { it as HomeButton }
        // A new account is offered a discount; no trial, purchase or renewal for a paid month.
        assertEquals(listOf("offer", "add_device", "support"), buttons.map { it.id })
        assertEquals(listOf("−20% на покупку и продление", "0 из 3"), buttons.take(2).map { it.subtitle })
    }

    @Test
    fun theCachedCardIsShownAtOnceOnlyToItsOwnAccount() {
        signIn(backend, days = 30, seats = 3)
        val first = homeViewModel()
        assertTrue(waitFor { first.state.value.subscription != null })

        // A new screen for the same account starts from the stored snapshot before any answer.
        assertEquals(first.state.value.subscription, homeViewModel().state.value.subscription)

        signIn(backend, email = "other@mail.example")
        // assertSame shows that the snapshot stored for the first account is not used for another
        // one: the new view model starts from the shared EMPTY_STATE instance itself.
        assertSame(HomeViewModel.EMPTY_STATE, homeViewModel().state.value)
    }

    @Test
    fun onResumeReloadsOnlyWhenTheLastLoadIsTwoMinutesOld() {
        val number = signIn(backend, days = 30, seats = 3)
        val home = homeViewModel()
        assertTrue(waitFor { home.state.value.subscription != null })
        // The seat limit goes from 3 to 5, so the label changes from "0 из 3" to "0 из 5" and a
        // real reload can be told apart from a cached answer.
        backend.grantSubscription(number, 30, 5)
        Thread.sleep(3_100) // past the API client's own short cache

        home.onResume()
        waitFor(seconds = 1) { false }
        // An onResume soon after the first load must not reload, so the card still shows 3 seats.
        assertEquals("0 из 3", home.state.value.subscription?.devicesLabel)

        // Advancing the main looper's clock by two minutes makes the last load old enough for the
        // next onResume to fetch again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        home.onResume()
        assertTrue(waitFor { home.state.value.subscription?.devicesLabel == "0 из 5" })
    }

    @Test
    fun aNetworkFailureIsRetriedAndAFailedReloadKeepsTheCard() {
        signIn(backend, days = 30, seats = 3)
        val api = container.api
        // A server that resets every connection: the requests fail with a SocketException.
        val dead = ServerSocket(0)
        thread(isDaemon = true) {
            while (true) {
                val socket = runCatching { dead.accept() }.getOrNull() ?: break
                socket.setSoLinger(true, 0)
                socket.close()
            }
        }
        try {
            // Pointing the shared API client at the resetting server makes every request from the
            // new view model fail.
            api.baseUrls = listOf("http://127.0.0.1:${dead.localPort}/api/".toHttpUrl())
            val home = homeViewModel()
            waitFor(seconds = 1) { false }
            // The first load failed, and nothing is cached: the warning waits for the retries.
            assertNull(home.snackbarMessage.value)

            api.baseUrls = listOf(backend.apiBaseUrl.toHttpUrl())
            // advanceMs steps time forward so the retry delays pass. The card appearing shows that
            // a later retry reached the real backend.
            assertTrue(waitFor(advanceMs = 250) { home.state.value.subscription != null })

            api.baseUrls = listOf("http://127.0.0.1:${dead.localPort}/api/".toHttpUrl())
            home.refresh()
            // Reloads against the resetting server fail again, yet the card loaded earlier stays
            // and no snackbar is shown.
            waitFor(seconds = 3, advanceMs = 500) { false }
            assertEquals("Активна", home.state.value.subscription?.statusLabel)
            assertNull(home.snackbarMessage.value)
        } finally {
            // Closing the server socket makes accept throw; runCatching turns that into null,
            // which ends the accept loop.
            dead.close()
        }
    }
}
