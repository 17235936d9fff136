/*
 * Checks the two usage reports the app sends to a fake backend shared by the class. Counted events
 * go out when the app moves to the background, and daily link reports come from WorkManager work.
 * Each test signs in a fresh email account by logging in through the API and saving the session in
 * the auth store. It then reads what the backend received, filtered by path. Link reports arrive
 * in batches, each holding a "reports" array, which linkReports flattens.
 */
package app.sync

import android.os.Looper
import androidx.work.WorkManager
import app.session.Session
import app.stats.LinkStatsUpdate
import app.vpn.ShareLinkParser
import app.vpn.LinkProfile
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.android.CrazyApplication
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend

@RunWith(BackendRunner::class)
class UsageReportingTest {
    companion object {
        private val own = ClassBackend()
        private val backend = own.server

        // The app reads the backend's address when its container is built, after this.
        @JvmStatic @BeforeClass fun startBackend() = own.point()

        @JvmStatic @AfterClass fun stopBackend() = own.restore()
    }

    private val app = RuntimeEnvironment.getApplication() as CrazyApplication
    private val container = app.container

    private fun signIn(email: String) {
        backend.createEmailAccount(email, "secret")
        val auth = runBlocking { container.api.loginWithEmail(email, "secret", container.device) }
        // Saving the session directly skips the sign-in screens while still giving later requests
        // a token.
        container.authStore.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
    }

    /**
     * The list is copied while holding the backend's lock and filtered outside it; each entry is a
     * path and body pair.
     */
    private fun reports(path: String) = synchronized(backend) { backend.reports.toList() }.filter { it.first == path }.map { it.second }

    /** The link reports the backend got, from all batches. */
    private fun linkReports() = reports("cabinet/app/v1/link-stats").flatMap { (it as JsonObject)["reports"] as JsonArray }.map { it as JsonObject }

    /**
     * Polls for up to 5 s, idling the main looper between checks; on timeout it returns quietly
     * and leaves the following assertions to fail.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private val outbound = """{"protocol":"shadowsocks","settings":{"servers":[{"address":"ss.example","port":8388,"method":"aes-256-gcm","password":"pw"}]}}"""

    /**
     * The body is an Xray JSON config with one Shadowsocks outbound; ours marks whether the
     * profile is one of the app's own.
     */
    private fun profile(id: String, ours: Boolean) = LinkProfile(
        id, "https://provider.example/sub/$id", "Provider", """{"remarks":"S","outbounds":[$outbound]}""", ours, "hw", 1L, null, 12, 0, 0,
    )

    @Test
    fun countedEventsGoOutWhenTheAppIsLeftAndDailyLinkReportsFromTheWorker() {
        signIn("usage@mail.example")
        val theirs = profile("theirs", ours = false)
        container.profileLinks.add(theirs)
        // A measured latency of its server goes out with the daily report.
        LinkStatsUpdate(container.linkStats, ShareLinkParser.parseSubscription(theirs.body).items.single(), "theirs", 120, 2)()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

        // A count of 2 set just before the app is paused and stopped must come out as two funnel
        // reports carrying trial_start.
        container.eventCounter.counts["trial_start"] = 2
        activity.pause().stop()
        waitFor { reports("cabinet/app/v1/auth/funnel").size >= 2 }
        assertEquals(2, reports("cabinet/app/v1/auth/funnel").count { (it as JsonObject)["event"]?.jsonPrimitive?.content == "trial_start" })

        WorkManager.getInstance(app).runAll()
        // Filtering by profile ignores reports for profiles that other tests added to the same
        // backend.
        val sent = { linkReports().filter { it["profile"]?.jsonPrimitive?.content == "theirs" } }
        waitFor { sent().isNotEmpty() }
        val report = sent().single()
        assertEquals("daily", report["kind"]?.jsonPrimitive?.content)
        assertEquals("theirs", report["profile"]?.jsonPrimitive?.content)
        assertEquals("provider.example", report["provider_host"]?.jsonPrimitive?.content)
        // The single shape must carry the 120 ms recorded above.
        assertEquals(120, (report["shapes"] as JsonArray).single().jsonObject["latency_ms"]?.jsonPrimitive?.int)
    }

    @Test
    fun dailyLinkReportsLeaveOutOwnProfilesAndAreQueuedOncePerDay() {
        signIn("daily@mail.example")
        container.profileLinks.add(profile("own", ours = true))
        container.profileLinks.add(profile("other", ours = false))
        val work = WorkManager.getInstance(app)

        // Running the work twice in a row must still give one report for "other" and none for
        // "own", which checks both the once-per-day rule and the exclusion.
        work.runAll()
        work.runAll()

        val profiles = linkReports().map { it["profile"]?.jsonPrimitive?.content }.filter { it == "own" || it == "other" }
        assertEquals(listOf("other"), profiles)
    }
}
