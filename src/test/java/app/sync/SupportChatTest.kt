/*
 * Exercises the support chat screen and its repository against one fake backend shared by the
 * class. Support's replies must show and mark the chat read, typed messages must be sent and shown
 * with their times, and picked images must upload as photos. Each test signs in a fresh account on
 * the shared container. It then either drives the composed screen through Robolectric or calls the
 * repository directly. Image picks are answered through the shadow activity's result for the
 * request the attach button started.
 */
package app.sync

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.actions.sendImage
import app.actions.supportChat
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import space.galberix.backend.ClassBackend
import space.galberix.backend.waitUntil
import java.io.File

@RunWith(BackendRunner::class)
class SupportChatTest {
    @Test
    fun theChatShowsSupportsAnswerMarksItReadAndSendsTheUsersMessage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val container = (activity.application as CrazyApplication).container
        // signIn returns the account number, which supportReply needs to address support's answers
        // to this account.
        val number = backend.signIn(container, "chat@mail.example")
        backend.server.supportReply(number, "Здравствуйте, чем помочь?")
        val repo = container.supportChat
        var read = 0
        // The third callback counts how often the screen calls it; the test expects exactly one
        // call after opening.
        activity.setContent { supportChat(repo, {}, { read++ }, Modifier) }

        // Polls until support's answer and a line ending with the bot handle are on screen and the
        // third callback has fired.
        activity.waitUntil { val texts = activity.texts(); read > 0 && "Здравствуйте, чем помочь?" in texts && texts.any { it.endsWith("@galberix_support_bot") } }
        activity.render(File("target/support/chat.png"))
        assertEquals(1, read)
        // Once the chat has been opened, the server's unread check must answer false.
        assertFalse(runBlocking { container.api.getSupportUnreadCount() })

        // The user writes twice on the screen: both messages show with their times and reach support.
        val sent = listOf("Не подключается", "Ещё вопрос")
        // Each sent message must be followed, in the screen's text order, by a time in HH:MM form.
        val time = Regex("\\d\\d:\\d\\d")
        sent.forEachIndexed { i, message ->
            assertTrue(activity.typeText(1, message))
            assertTrue(activity.clickText("Отправить"))
            // For example, on the second pass i is 1, so both texts must each be followed by a
            // time; getOrNull gives null when a text is absent or last, and the wait goes on.
            activity.waitUntil { val texts = activity.texts(); sent.take(i + 1).all { texts.getOrNull(texts.indexOf(it) + 1)?.matches(time) == true } }
        }
        // Only messages marked fromUser are compared, so support's greeting is left out, and their
        // order must match the sending order.
        assertEquals(sent, runBlocking { repo.fetchMessages() }.messages.filter { it.fromUser }.map { it.text })

        // The screen still follows the chat: back on it, support's answer shows.
        backend.server.supportReply(number, "Проверьте подписку")
        // Pausing and then resuming stands for leaving the screen and returning; the new reply
        // must appear without the content being set again.
        controller.pause().resume()
        activity.waitUntil { "Проверьте подписку" in activity.texts() }
    }

    @Test
    fun aPickedImageGoesUpAsAPhotoAndComesBackByItsIdWhileAnUnknownIdGivesNothing() {
        val app = RuntimeEnvironment.getApplication() as CrazyApplication
        val repo = app.container.supportChat
        backend.signIn(app.container, "photo@mail.example")
        // The values count up and wrap through toByte, so index 256 becomes 0 and the 300 bytes
        // are not all distinct.
        val bytes = ByteArray(300) { it.toByte() }
        val picked = File(app.cacheDir, "shot.png").apply { writeBytes(bytes) }

        // Sending and fetching in one runBlocking keeps the fetch after the upload; single() holds
        // only because this fresh account has no other message.
        val photo = runBlocking {
            repo.sendImage(app, Uri.fromFile(picked))
            repo.fetchMessages()
        }.messages.single()

        assertTrue(photo.fromUser)
        assertArrayEquals(bytes, runBlocking { repo.loadCachedFile(photo.imageId!!) })
        // An id the server never issued gives null rather than an exception.
        assertNull(runBlocking { repo.loadCachedFile("missing") })
    }

    @Test
    fun aPickedImageShowsInTheChatAndOpensInTheViewerWhileACancelledPickSendsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = (activity.application as CrazyApplication).container
        backend.signIn(container, "picked@mail.example")
        activity.setContent { supportChat(container.supportChat, {}, {}, Modifier) }
        val picked = File(activity.cacheDir, "picked.png")
        // 64 opaque pixels make an 8 by 8 PNG, so the picked file is a real decodable image rather
        // than raw bytes.
        picked.outputStream().use { Bitmap.createBitmap(IntArray(64) { 0xFFE04040.toInt() }, 8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uploads = backend.server.uploads.size

        // The cancelled pick goes first, and the upload count must stay the same.
        pick(activity, null)
        assertEquals(uploads, backend.server.uploads.size)
        pick(activity, Uri.fromFile(picked))

        activity.waitUntil { activity.findByText("Изображение") != null }
        // drop(uploads) keeps only the uploads made after the count was taken, and single()
        // requires exactly one, sent to the photo path.
        assertEquals("cabinet/support/chat/photo", backend.server.uploads.drop(uploads).single().path)
        // Finding it and clicking it draw the chat, then the viewer.
        assertTrue(activity.clickText("Изображение"))
        activity.render(File("target/support/viewer.png"))
    }

    /** Taps the attach button and answers the picker with [uri], or cancels it when null. */
    private fun pick(activity: ComponentActivity, uri: Uri?) {
        // The attach button may not be composed yet, so the helper waits for it before clicking.
        activity.waitUntil { activity.findByText("Прикрепить изображение") != null }
        assertTrue(activity.clickText("Прикрепить изображение"))
        // The shadow holds the request the click started, and its action must be
        // ACTION_GET_CONTENT.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // A cancel sends RESULT_CANCELED with no data; a pick sends RESULT_OK with the uri as the
        // intent's data.
        shadowOf(activity).receiveResult(request.intent, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, uri?.let { Intent().setData(it) })
    }

    companion object {
        /**
         * Shared by all tests: pointed before the first one and restored after the last.
         */
        val backend = ClassBackend()

        @BeforeClass @JvmStatic fun point() = backend.point()

        @AfterClass @JvmStatic fun restore() = backend.restore()
    }
}
