/*
 * Checks when the home screen shows a renewal notice, depending on the days left in a subscription
 * granted through the local backend and on its autopay flag. Each check builds a new view model
 * and waits for its card before reading the notice.
 */
package app.home

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.container
import space.galberix.backend.signIn
import space.galberix.backend.waitFor
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The home screen's renewal notice from 3.5 days before expiry, unless SBP autopay is ACTIVE. */
@RunWith(BackendRunner::class)
class SbpRenewalNoticeTest {
    private val backend = LocalBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    private fun loadedHome() = container.let { HomeViewModel(it.vpn, it.homeRepository, it.linkAccounts) }
        .also { home -> assertTrue(waitFor { home.state.value.subscription != null }) }

    @Test
    fun theNoticeShowsNearTheEndUnlessAutopayIsActive() {
        val number = signIn(backend, days = 3)
        // The day is formatted in the system time zone with Russian month names, the form the
        // notice text is expected to contain.
        val end = OffsetDateTime.now().plusDays(3).atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("d MMMM", Locale.forLanguageTag("ru")))
        assertEquals("Подписка закончится $end. Продлите её, чтобы VPN продолжил работать.", loadedHome().state.value.notice)

        backend.setAutopay(number, true)
        Thread.sleep(3_100) // past the API client's own short cache
        // With autopay on, a load made after the client cache has expired carries no notice.
        assertNull(loadedHome().state.value.notice)
    }

    @Test
    fun noNoticeFourDaysBeforeTheEndAndTomorrowWhenItEndsOnTomorrowsDate() {
        val number = signIn(backend, days = 4)
        assertNull(loadedHome().state.value.notice)

        // Granting 1 day moves the end to tomorrow, so the notice switches to its "завтра"
        // wording; 3 is the seat count, as in the other tests.
        backend.grantSubscription(number, 1, 3)
        Thread.sleep(3_100)
        // A new screen starts from the stored card; the notice comes with the fresh load.
        val home = loadedHome()
        assertTrue(waitFor { home.state.value.notice?.startsWith("Подписка закончится завтра, ") == true })
    }
}
