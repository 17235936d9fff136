/*
 * Checks diagnostics uploads made through WorkManager against the shared backend. The first test
 * appends a line to the app's main log and runs due work. It then unzips the uploaded bytes to
 * find the reason header and that line. The second test shows that DiagSender.send gets nothing to
 * the backend without a session, and that two sends while signed in give a single requested
 * upload.
 */
package space.galberix.android

import androidx.work.WorkManager
import app.vpn.ui.DiagSender
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend
import java.io.File
import java.util.zip.GZIPInputStream

@RunWith(BackendRunner::class)
class DiagUploadWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as CrazyApplication

    @Test
    fun theDailyJobUploadsTheGzippedLogWithItsReason() {
        backend.signIn(app.container, "diag@mail.example")
        File(app.filesDir, "logs/main.log").appendText("строка журнала 7\n")
        val before = backend.server.uploads.size

        WorkManager.getInstance(app).runDue()

        // single fails if the run made no diagnostics upload or more than one.
        val upload = backend.server.uploads.drop(before).single { it.path == "cabinet/app/v1/diagnostics" }
        assertEquals("daily", upload.fields["reason"])
        val text = GZIPInputStream(upload.bytes.inputStream()).readBytes().toString(Charsets.UTF_8)
        assertTrue(text, "Причина отправки: daily" in text && "строка журнала 7" in text)
    }

    @Test
    fun withoutASessionNothingGoesAndASupportRequestGoesOnce() {
        val before = backend.server.uploads.size
        DiagSender.send(app)
        WorkManager.getInstance(app).runAll()
        assertEquals(before, backend.server.uploads.size)

        backend.signIn(app.container, "requested@mail.example")
        DiagSender.send(app)
        DiagSender.send(app)
        WorkManager.getInstance(app).runAll()
        // Daily uploads that ran with the rest of the work are left out before comparing.
        assertEquals(listOf("requested"), backend.server.uploads.drop(before).filter { it.fields["reason"] != "daily" }.map { it.fields["reason"] })
    }

    companion object {
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
