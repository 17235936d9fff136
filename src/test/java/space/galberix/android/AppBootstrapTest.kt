/*
 * Checks what the application's onCreate does at start: it writes the main log, schedules periodic
 * workers, counts an app update against a stored version code, and logs past process exits. The
 * tests call app.onCreate again by hand to simulate repeat starts. They read the results back from
 * files under filesDir: logs/main.log and a stats file named for the current day.
 */
package space.galberix.android

import android.app.ActivityManager
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowLog
import space.galberix.backend.BackendRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(BackendRunner::class)
class AppBootstrapTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication

    /**
     * A missing log gives empty text, so contains checks fail with a message instead of throwing.
     */
    private fun mainLog() = File(app.filesDir, "logs/main.log").takeIf { it.exists() }?.readText().orEmpty()

    private fun todayCounters(): String {
        // The day's file name uses yyyy-MM-dd in the US locale, which keeps the digits ASCII
        // whatever the default locale is.
        val file = File(app.filesDir, "stats/" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) + ".main.txt")
        Thread.sleep(300) // counters are written on CounterStore's own thread
        return if (file.exists()) file.readText() else ""
    }

    @Test
    fun startWritesTheMainLogAndSchedulesThePeriodicWorkersThatRun() {
        // The start line carries version name 2.1.6 and version code 90.
        assertTrue(mainLog(), "запуск 2.1.6 (90)" in mainLog())

        // subscription-refresh, diag-daily and link-stats-daily; each runs through the container.
        assertEquals(3, WorkManager.getInstance(app).runAll())
        // Any entry under WorkManager's own log tag counts as a worker failure here.
        val failures = ShadowLog.getLogsForTag("WM-WorkManagerImpl").map { "${it.msg}: ${it.throwable}" }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun countsAnUpdateOnlyWhenTheStoredVersionIsOlder() {
        val prefs = app.getSharedPreferences("daily_report", 0)
        // A stored code of 95 is newer than the running 90, so no update is counted, yet the
        // stored code is still overwritten with 90.
        prefs.edit().putInt("last_version_code", 95).commit()
        app.onCreate()
        assertFalse(todayCounters().contains("upd|new_version_started"))
        assertEquals(90, prefs.getInt("last_version_code", 0))

        // 85 is older than 90, so this start counts one update.
        prefs.edit().putInt("last_version_code", 85).commit()
        app.onCreate()
        assertTrue(todayCounters(), todayCounters().contains("upd|new_version_started\t1"))

        // A third start finds 90 already stored and adds nothing, so the counter stays at 1.
        app.onCreate()
        assertTrue(todayCounters(), todayCounters().contains("upd|new_version_started\t1"))
    }

    @Test
    fun logsEachPastExitOfTheMainProcessOnce() {
        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        // Reason 4 is ApplicationExitInfo's crash reason, and an rss of 524288 kB is 512 MB, which
        // gives the crash and memory wording checked below.
        am.addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setProcessName(app.packageName).setReason(4)
                .setRss(524288).setTimestamp(1_000_000L).setDescription("boom").build()
        )
        // The exit of the :vpn process must not add a line, so only main-process exits are logged.
        am.addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setProcessName(app.packageName + ":vpn").setReason(6)
                .setTimestamp(1_000_500L).build()
        )
        app.onCreate()
        // The second start must not log the same exit again.
        app.onCreate()

        val lines = mainLog().lines().filter { "прошлое завершение процесса" in it }
        assertEquals(mainLog(), 1, lines.size)
        assertTrue(lines[0], "ПАДЕНИЕ, важность" in lines[0] && "память 512 МБ" in lines[0] && "«boom»" in lines[0])
    }
}
