/*
 * Checks how WorkManager work is planned from the subscription end date. A refresh runs just after
 * the end as expiry-refresh-0 and -1, and reminders come N days before it as expiry-warning-N.
 * Reminders that would already be past are left out. The tests read the planned work through
 * enqueuedWork, keyed by unique work name. They then run it against the local backend and check
 * notification 22 for the reminder and 21 for the lockout.
 */
package app.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.android.ExpiryRefreshWorker
import space.galberix.android.ExpiryWarningWorker
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.container
import space.galberix.backend.enqueuedWork
import space.galberix.backend.signIn
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.math.abs

/** The refresh after the subscription's end and the reminders before it are planned as work. */
@RunWith(BackendRunner::class)
class ExpiryWorkTest {
    private val backend = LocalBackend().also { it.start() }

    @After
    fun stop() = backend.stop()

    /**
     * Delays may differ by up to a minute, because the expected value and the planned one are
     * taken from the clock at slightly different moments.
     */
    private fun assertAbout(expected: Duration, actualMs: Long) =
        assertTrue("$expected vs ${actualMs} ms", abs(expected.toMillis() - actualMs) < 60_000)

    @Test
    fun plansTheRefreshAfterTheEndAndRemindsBeforeIt() {
        val number = signIn(backend, days = 5, seats = 3)

        // The access check reads the five-day end from the server, and that is what plans the
        // work.
        runBlocking { container.homeRepository.checkAccess(false) }

        val work = enqueuedWork()
        val end = Duration.ofDays(5)
        assertEquals(ExpiryRefreshWorker::class.java.name, work["expiry-refresh-0"]!!.workerClassName)
        // refresh-0 runs at the end plus 70 s, and refresh-1 at the end plus 4 minutes; for a
        // five-day end that is 5 days 70 seconds.
        assertAbout(end.plusSeconds(70), work["expiry-refresh-0"]!!.initialDelay)
        assertAbout(end.plusMinutes(4), work["expiry-refresh-1"]!!.initialDelay)
        // Seven days before a five-day end is past: no such reminder.
        assertFalse("expiry-warning-7" in work)
        assertEquals(ExpiryWarningWorker::class.java.name, work["expiry-warning-3"]!!.workerClassName)
        // The three-day reminder of a five-day end is due after 2 days and the one-day reminder
        // after 4 days; the one-day reminder carries days_before = 1.
        assertAbout(Duration.ofDays(2), work["expiry-warning-3"]!!.initialDelay)
        assertEquals(1, work["expiry-warning-1"]!!.e.getInt("days_before", 0))
        assertAbout(Duration.ofDays(4), work["expiry-warning-1"]!!.initialDelay)

        // When the reminders run, one day is left: the user is told.
        backend.grantSubscription(number, 1, 3)
        container.api.clearAccountCache() // days later, no answer is still cached
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).runAll()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val reminder = shadowOf(manager).getNotification(22)!!
        assertEquals("Подписка закончится через 1 день. Продлите её, чтобы VPN не отключился.",
            reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theRefreshPlannedAfterTheEndLocksTheVpnOutWhenItRuns() {
        val number = signIn(backend, days = 5, seats = 3)
        runBlocking { container.homeRepository.checkAccess(false) }
        container.homeCache.edit().putString("subscription_body", AccessCheckTest.SAVED).apply()

        // The subscription ends on the server; clearing the cache makes the planned refresh ask
        // again.
        backend.grantSubscription(number, -1, 3)
        container.api.clearAccountCache()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        work.cancelUniqueWork("subscription-refresh") // the hourly work would check access too
        work.runAll()

        // The planned refresh alone must clear the saved servers and post notification 21.
        assertNull(container.homeCache.getString("subscription_body", null))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("VPN выключен", shadowOf(manager).getNotification(21)!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun aTrialGetsNoRemindersAndAnUnchangedDateIsNotPlannedAgain() {
        val accounts = container.accounts
        val end = OffsetDateTime.now().plusDays(10).toString()

        // Called with true, only the two refresh entries are planned and no reminders.
        accounts.scheduleExpiryWork(end, true)
        assertEquals(setOf("expiry-refresh-0", "expiry-refresh-1"), enqueuedWork().keys.filter { it.startsWith("expiry") }.toSet())

        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelUniqueWork("expiry-refresh-0")
        // The same end date again must not re-plan the cancelled refresh.
        accounts.scheduleExpiryWork(end, true)
        assertFalse("expiry-refresh-0" in enqueuedWork())

        // A renewal moves the refresh to the new end.
        accounts.scheduleExpiryWork(OffsetDateTime.now().plusDays(40).toString(), true)
        // Forty days ahead gives 40 days plus 70 s.
        assertAbout(Duration.ofDays(40).plusSeconds(70), enqueuedWork()["expiry-refresh-0"]!!.initialDelay)
    }
}
