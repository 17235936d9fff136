/*
 * Takes the app's updater through checking, downloading, verifying and installing, against a local
 * backend shared by the class that offers build 91 with 91 as the minimum. Every test uses the
 * same updater from the application's container and reads its progress from updater.state, which
 * waitFor polls while moving the main looper's fake clock. Two tests point the backend address
 * system property at another server for one check and restore it in finally.
 */
package app.sync

import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.ClassBackend
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.Duration

@RunWith(BackendRunner::class)
class UpdateManagerTest {
    private val updater = (RuntimeEnvironment.getApplication() as CrazyApplication).container.updater

    /**
     * Polls for up to 10 s and returns the last state even on timeout, so a caller's cast fails
     * with the state actually reached.
     */
    private fun waitFor(done: (UpdateState) -> Boolean): UpdateState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(updater.state.value) && System.currentTimeMillis() < end) {
            // The main looper's clock moves only when told (a manual check holds its result 700 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives background threads time to run, since idleFor only advances the
            // main looper.
            Thread.sleep(20)
        }
        return updater.state.value
    }

    @Test
    fun aNewerBuildIsFoundDownloadedAndVerified() {
        updater.checkUpdate(false)
        val available = waitFor { it is UpdateAvailable } as UpdateAvailable
        assertEquals(91, available.release.versionCode)
        // The backend's minimum of 91 is above the running build, which is older than the offered
        // 91, so the update is marked forced.
        assertTrue(updater.forceUpdate.value)

        updater.downloadUpdate()

        val ready = waitFor { it is ReadyState || it is FailedState } as ReadyState
        // Each byte is formatted as two lowercase hex digits, so 0x0a becomes "0a", and a SHA-256
        // digest yields 64 characters.
        val sha = MessageDigest.getInstance("SHA-256").digest(ready.file.readBytes()).joinToString("") { "%02x".format(it) }
        assertEquals(available.release.sha256, sha)
        assertEquals("exampleapp-91.apk", ready.file.name)
    }

    @Test
    fun theVerifiedApkGoesToAnInstallerSessionOnceInstallsAreAllowedAndARefusalSaysHowToUpdate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Passing true makes this a manual check.
        updater.checkUpdate(true)
        waitFor { it is UpdateAvailable }
        updater.downloadUpdate()
        waitFor { it is ReadyState || it is FailedState } as ReadyState

        updater.installApk(activity)
        // Without permission to install unknown apps, installApk opens the settings screen for it
        // and records that it asked.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).nextStartedActivity.action)
        assertTrue(updater.permissionRequested)

        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        updater.installApk(activity)
        val end = System.currentTimeMillis() + 10_000
        // Waits for the install-started flag to clear, bounded by 10 s.
        while (updater.installStarted && System.currentTimeMillis() < end) Thread.sleep(20)
        val installer = activity.packageManager.packageInstaller
        val session = installer.allSessions.single()
        // Failing the session and idling the main looper delivers the installer's result, after
        // which the updater must be in BlockedState with installRejected raised.
        shadowOf(installer).setSessionFails(session.sessionId)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(updater.state.value is BlockedState)
        assertTrue(updater.installRejected.value)
    }

    @Test
    fun theCurrentBuildIsUpToDateAndOnlyAManualCheckAsksAgainSoonAfter() {
        // This backend uses its defaults, and the check against it must end in UpToDateState.
        val current = LocalBackend()
        val own = System.getProperty("galberix.backend")
        // start() returns the address that the property then points to.
        System.setProperty("galberix.backend", current.start())
        try {
            updater.checkUpdate(false)
            assertEquals(UpToDateState, waitFor { it == UpToDateState })
        } finally {
            System.setProperty("galberix.backend", own)
            current.stop()
        }

        // A check that goes ahead marks itself in progress at once.
        updater.checkUpdate(false)
        // Right after an automatic check, another automatic one is skipped and does not mark
        // itself in progress, while the manual check that follows goes ahead.
        assertFalse(updater.checkInProgress)
        updater.checkUpdate(true)
        assertTrue(waitFor { it is UpdateAvailable } is UpdateAvailable)
    }

    @Test
    fun aDownloadWhoseSha256DiffersIsThrownAway() {
        val apk = backend.server.baseUrl + "app/android/galberix-91.apk"
        val lying = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        lying.createContext("/") { ex ->
            val body = """{"version_code":91,"version_name":"2.1.7","url":"$apk","sha256":"${"0".repeat(64)}"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        lying.start()
        val own = System.getProperty("galberix.backend")
        System.setProperty("galberix.backend", "http://127.0.0.1:${lying.address.port}/")
        try {
            updater.checkUpdate(true)
            waitFor { it is UpdateAvailable }
            updater.downloadUpdate()
            val failed = waitFor { it is ReadyState || it is FailedState } as FailedState
            assertEquals("файл повреждён при скачивании", failed.reason)
            // After the mismatch, the update directory is left with no files.
            assertEquals(emptyList<String>(), updater.updateDir.list()!!.toList())
        } finally {
            System.setProperty("galberix.backend", own)
            lying.stop(0)
        }
    }

    companion object {
        val backend = ClassBackend(LocalBackend(latestVersionCode = 91, minVersionCode = 91))

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
