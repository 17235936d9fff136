/*
 * Drives ReportSender against a fake backend shared by the whole class and checks what reaches the
 * server: the uploaded log file and the message in the support chat. Each test signs in first, so
 * the activity and container built for each instance talk to the backend, which is pointed before
 * any test runs and restored after all of them.
 */
package app.sync

import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.CrazyApplication
import space.galberix.backend.BackendRunner
import space.galberix.backend.ClassBackend
import java.io.File
import java.io.IOException

@RunWith(BackendRunner::class)
class ReportSenderTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val container = (activity.application as CrazyApplication).container

    @Test
    fun theReportGoesToTheSupportChatWithTheLogAttached() {
        backend.signIn(container, "report@mail.example")
        // The log is written under the activity's files directory before sending, so the sender
        // finds text to attach; mkdirs is needed because the logs folder may not exist yet.
        File(activity.filesDir, "logs/main.log").apply { parentFile!!.mkdirs(); appendText("строка журнала 42\n") }

        runBlocking { ReportSender(activity, container).sendReport("Не подключается", true) }

        val log = backend.server.uploads.last()
        assertEquals("cabinet/support/chat/document", log.path)
        // The name must carry an eight-digit and a four-digit group, and the message argument
        // prints the actual name when the match fails.
        assertTrue(log.fileName!!, log.fileName!!.matches(Regex("acmeapp-log-\\d{8}-\\d{4}\\.txt")))
        assertTrue(String(log.bytes).contains("строка журнала 42"))
        val message = runBlocking { container.supportChat.fetchMessages() }.messages.last()
        assertEquals("\uD83D\uDCF1 Проблема в приложении\nНе подключается", message.text)
    }

    @Test
    fun aBlankReportWithoutTheLogSaysSoAndAFailedOneGivesTheReason() {
        backend.signIn(container, "blank@mail.example")
        // Counting uploads before the call lets the test prove that a report sent without the log
        // uploads nothing.
        val uploads = backend.server.uploads.size

        runBlocking { ReportSender(activity, container).sendReport(" ", false) }

        assertEquals(uploads, backend.server.uploads.size)
        val message = runBlocking { container.supportChat.fetchMessages() }.messages.single()
        assertEquals("\uD83D\uDCF1 Проблема в приложении\n(без описания, см. журнал)", message.text)

        // Without a session the next send fails, and the sender gives the 401 status as the
        // IOException's message.
        container.authStore.signOut(false)
        val error = assertThrows(IOException::class.java) { runBlocking { ReportSender(activity, container).sendReport("x", false) } }
        assertEquals("ошибка 401", error.message)
    }

    companion object {
        /**
         * One backend serves all tests here, so each test uses its own email and looks only at the
         * last upload or at counts taken before its call.
         */
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
