/*
 * Checks that saved link profiles whose provider address now fails are fetched again only once
 * they are old enough, both by the periodic work and by the home screen's resume. Each test starts
 * its own local TLS backend, and the class trusts its certificates once for all tests. Profiles
 * are backdated so their age decides whether they count as stale. A failed fetch records an error
 * text and a failedAt time, and a later pass must leave an already failed profile's failedAt as it
 * was.
 */
package app.sync

import androidx.work.WorkManager
import app.home.HomeViewModel
import app.vpn.LinkProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.LocalTls
import space.galberix.backend.container
import space.galberix.backend.waitFor

/**
 * Link profiles are fetched again once their interval has passed, with an hour's pause after a
 * failure.
 */
@RunWith(BackendRunner::class)
class StaleProfilesRefreshTest {
    companion object {
        @BeforeClass @JvmStatic fun trust() = LocalTls.trust()
        @AfterClass @JvmStatic fun untrust() = LocalTls.untrust()
        /**
         * Milliseconds in an hour, used to backdate profile timestamps.
         */
        private const val HOUR = 3_600_000L
    }

    private val backend = LocalBackend(tls = LocalTls.serverContext()).also { it.start() }

    @After
    fun stop() = backend.stop()

    /** A profile added by link [hoursAgo] hours ago whose provider has since dropped the subscription. */
    private fun savedProfile(id: String, hoursAgo: Long): LinkProfile {
        // For example, hoursAgo 13 puts both timestamps 46,800,000 ms in the past, which the tests
        // treat as stale, while 1 hour (3,600,000 ms) stays fresh.
        val at = System.currentTimeMillis() - hoursAgo * HOUR
        // The address is a path on the local backend that serves no subscription, so every fetch
        // of it fails.
        val profile = LinkProfile(id, backend.baseUrl + "sub/gone-$id", "Provider $id", "{}", false, "hwid-$id", at, at, null, 12, false, 0, 0L, null, null, null, null)
        container.linkAccounts.profiles.add(profile)
        return profile
    }

    private fun profile(id: String) = container.linkAccounts.profiles.flow.value.single { it.id == id }

    @Test
    fun theHourlyWorkFetchesOnlyProfilesPastTheirIntervalAndMarksAFailure() {
        savedProfile("stale", hoursAgo = 13)
        savedProfile("fresh", hoursAgo = 1)

        WorkManager.getInstance(RuntimeEnvironment.getApplication()).runDue()

        assertEquals("Подписка не найдена — проверьте ссылку", profile("stale").lastError)
        assertTrue(profile("stale").failedAt > 0)
        assertNull(profile("fresh").lastError)
    }

    @Test
    fun aFailedProfileRestsForAnHourWhenTheScreenResumes() {
        savedProfile("stale", hoursAgo = 13)
        runBlocking { container.linkAccounts.refreshStaleProfiles() }
        val failedAt = profile("stale").failedAt
        // The short sleep makes any new failure stamp a different failedAt, so an equal value
        // later proves the stale profile was skipped.
        Thread.sleep(20)
        savedProfile("other", hoursAgo = 13)

        val home = container.let { HomeViewModel(it.vpn, null, it.linkAccounts) }
        home.onResume()
        // The refresh on resume runs in the background, so the other profile's error is awaited as
        // the sign that the pass finished.
        assertTrue(waitFor { profile("other").lastError != null })

        assertEquals(failedAt, profile("stale").failedAt)
    }
}
