/*
 * Checks that a tunnel failure signal, sent as a broadcast, ends in a diagnostics upload to the
 * backend. After a signal is sent, the main looper is drained so receivers run, and then all
 * queued work runs. Uploads are read from the shared backend with daily ones left out. The static
 * last-failure time is set to 0 at the start of each test, so one test cannot throttle the next.
 */
package space.galberix.android

import android.os.Looper
import androidx.work.WorkManager
import app.vpn.DeviceStatusMonitor
import app.vpn.XrayCore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend
import java.time.Duration

@RunWith(BackendRunner::class)
class DiagFailureReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication

    private fun failureUploads() = backend.server.uploads.filter { it.path == "cabinet/app/v1/diagnostics" && it.fields["reason"] != "daily" }

    @Test
    fun aTunnelFailureSignalQueuesAnUploadWithTheCleanedReason() {
        backend.signIn(app.container, "failure@mail.example")
        DeviceStatusMonitor.lastFailureMillis = 0

        XrayCore.sendDiagnosticBroadcast(app, "tls-timeout!")
        shadowOf(Looper.getMainLooper()).idle()
        WorkManager.getInstance(app).runAll()

        // The reason arrives with its punctuation removed: tls-timeout! becomes tlstimeout.
        assertEquals(listOf("tlstimeout"), failureUploads().map { it.fields["reason"] })
    }

    @Test
    fun signalsComeAtMostEveryTenMinutesAndUploadsAtMostEveryTwoHours() {
        backend.signIn(app.container, "often@mail.example")
        DeviceStatusMonitor.lastFailureMillis = 0
        val before = failureUploads().size
        val main = shadowOf(Looper.getMainLooper())

        XrayCore.sendDiagnosticBroadcast(app, "connect_error")
        XrayCore.sendDiagnosticBroadcast(app, "unreachable")
        main.idle()
        // Two signals in a row give one broadcast, because the second falls inside the ten-minute
        // window.
        assertEquals(1, shadowOf(app).broadcastIntents.size)
        WorkManager.getInstance(app).runAll()
        assertEquals(before + 1, failureUploads().size)

        // Eleven minutes later a new broadcast goes out, but no second upload follows, since two
        // hours have not passed.
        main.idleFor(Duration.ofMinutes(11))
        XrayCore.sendDiagnosticBroadcast(app, "vpn_died")
        main.idle()
        assertEquals(2, shadowOf(app).broadcastIntents.size)
        WorkManager.getInstance(app).runAll()
        assertEquals(before + 1, failureUploads().size)
    }

    companion object {
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
