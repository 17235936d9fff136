/*
 * Drives the settings screen by its visible texts and checks the results on the backend. Each test
 * creates an account with a subscription, opens a handoff login link, waits for the profile screen
 * and then taps through the settings. The backend is read back for the push settings through the
 * API, for whether the old refresh token is still accepted, and for the path of the last upload.
 * The logout test also posts a message into the cabinet WebView's bridge and captures the reply.
 */
package space.galberix.android

import android.content.Intent
import android.net.Uri
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebViewCompat
import app.payment.WebViewTimerControl
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil
import space.galberix.backend.waitUntil
import space.galberix.backend.tap

/** The signed-in phone's settings: notification switches saved on the backend, reporting a problem, and signing out after asking. */
@RunWith(BackendRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
class PhoneSettingsTest : OwnBackendTest() {
    /**
     * Opens the login link through handleDeepLink and returns only once the profile text is on
     * screen.
     */
    private fun signedIn(email: String): MainActivity {
        val number = backend.server.createEmailAccount(email, "secret")
        backend.server.grantSubscription(number, 30, 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("vexora://login?t=" + backend.server.issueHandoffToken(number))))
        assertTrue(settleUntil { "Профиль" in activity.texts() })
        return activity
    }

    @Test
    fun theSettingsOpenAndSwitchingPaymentNoticesSavesItOnTheBackend() {
        val activity = signedIn("notices@mail.example")
        activity.tap("⚙  Настройки")
        activity.waitUntil { activity.findByText("Оплата и продление") != null }

        // Tapping the switch once is expected to turn payment notices off on the backend, which is
        // checked by reading them back through the API.
        assertTrue(activity.clickText("Оплата и продление"))

        assertTrue(settleUntil { runBlocking { activity.appContainer.api.getPushSettings() }.paymentsEnabled == false })
    }

    @Test
    fun theLogoutIconAndThePagesLogoutRequestAskAndSigningOutEndsTheSessionOnTheBackend() {
        val activity = signedIn("logout@mail.example")
        val refreshToken = activity.appContainer.auth.session.value!!.refreshToken
        activity.tap("⚙  Настройки")
        assertTrue(settleUntil { activity.clickText("Выйти из аккаунта") })
        assertTrue(settleUntil { "Выйти из аккаунта?" in activity.texts() })
        // Cancelling must close the dialog without signing out.
        activity.tap("Отмена")
        assertTrue(settleUntil { "Выйти из аккаунта?" !in activity.texts() })

        // The cabinet page asks for a logout over its bridge and gets its reply.
        val webView = (activity.appContainer.cabinet.timerControl as WebViewTimerControl).controller.webView
        val toPage = mutableListOf<String>()
        val reply = object : JavaScriptReplyProxy() { override fun postMessage(message: String) { toPage += message } }
        // The message carries the method logout and the id 7. The reply echoes that id with ok
        // true, and the same question dialog opens.
        WebViewCompat.postWebMessage(webView, "CrazyNative", """{"method":"logout","id":"7"}""", Uri.parse("https://cabinet.example"), reply)
        assertTrue(settleUntil { toPage.isNotEmpty() && "Выйти из аккаунта?" in activity.texts() })
        assertEquals("""{"type":"reply","id":"7","ok":true}""", toPage.single())

        activity.tap("Выйти")
        assertTrue(settleUntil { activity.appContainer.auth.session.value == null && "Профиль" !in activity.texts() })
        // Sign-out is checked on the backend as well: the old refresh token must no longer be
        // accepted.
        assertTrue(settleUntil { !backend.server.takesRefreshToken(refreshToken) })
    }

    @Test
    fun theProblemReportShowsItsLogMailsItThroughTheFileProviderAndSendsItToTheBackend() {
        val activity = signedIn("report@mail.example")
        activity.tap("⚙  Настройки")
        assertTrue(settleUntil { activity.clickText("Сообщить о проблеме") })
        assertTrue(settleUntil { "Отправить письмом" in activity.texts() })
        // Field 1 takes the problem text, which later starts the mail body.
        assertTrue(activity.typeText(1, "Не подключается"))
        activity.tap("Посмотреть, что отправится")
        assertTrue(settleUntil { activity.texts().any { it.startsWith("Журнал ") } })

        activity.tap("Отправить письмом")
        // The mail intent arrives wrapped as the EXTRA_INTENT of the started activity, as a
        // chooser carries it.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val log = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The log is attached as a content URI whose authority is the package name plus .files.
        assertEquals("content://${activity.packageName}.files", "${log.scheme}://${log.authority}")
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Не подключается"))

        activity.tap("Отправить")
        assertTrue(settleUntil { activity.texts().any { it.startsWith("Отправлено.") } })
        // Sending posts the report as a document to the support chat path on the backend.
        assertEquals("cabinet/support/chat/document", backend.server.uploads.last().path)
    }
}
