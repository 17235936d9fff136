/*
 * Runs the Telegram sign-in from the main activity's guest sheet against the test's own backend,
 * then feeds the callback link back through handleDeepLink. startLogin taps through the sheet and
 * waits for a view intent, whose URI is the login page. The tests answer that page with either a
 * code or an error. While the login runs, its pending PKCE state lives in the "telegram_login"
 * shared preferences, and that store must be empty once the login ends, whichever answer came.
 */
package app.sync

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.tap

/** Telegram OAuth (PKCE) from the sign-in sheet: the page opens, its answer comes back as a link and signs in. */
@RunWith(BackendRunner::class)
class TelegramLoginTest : OwnBackendTest() {
    /** Presses "Telegram" in the guest's sign-in sheet; returns the activity and the page it opens. */
    private fun startLogin(): Pair<MainActivity, Uri> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf("Войти в аккаунт", "У меня есть аккаунт", "Telegram").forEach { activity.tap(it) }
        // The page opens asynchronously, so settleUntil waits until the next started activity is
        // an ACTION_VIEW before taking it.
        assertTrue(settleUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        return activity to shadowOf(activity).nextStartedActivity.data!!
    }

    /**
     * Wraps a link in an ACTION_VIEW intent, the same shape in which the callback reaches the
     * activity.
     */
    private fun MainActivity.answer(link: String) = handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun theCodeInTheCallbackLinkSignsInTheTelegramsAccount() {
        // An account that linked the Telegram of the person at the phone before.
        val number = backend.server.createEmailAccount("tg-oauth@mail.example", "secret")
        val auth = runBlocking { container.api.loginWithEmail("tg-oauth@mail.example", "secret", container.device) }
        val link = runBlocking { container.api.startTelegramLink(auth.accessToken) }
        // Confirming the link with the server's telegramUserId ties this email account to the same
        // Telegram user the login page reports, so the login resolves to it.
        backend.server.confirmTelegramLink(link.token, backend.server.telegramUserId)

        val (activity, page) = startLogin()
        assertEquals("/tglogin", page.path)
        // The code from the page's query is passed back unchanged, as the page's redirect would
        // carry it.
        activity.answer("vexora://telegram-login?code=" + page.getQueryParameter("code"))

        assertTrue(settleUntil { activity.appContainer.auth.session.value != null })
        assertEquals(number, activity.appContainer.auth.session.value!!.accountNumber)
        // Empty preferences show that the stored verifier is cleared after a success.
        assertTrue(activity.getSharedPreferences("telegram_login", Context.MODE_PRIVATE).all.isEmpty())
    }

    @Test
    fun anErrorAnswerEndsTheLoginWithoutASession() {
        val (activity, _) = startLogin()
        // The verifier is stored before any answer arrives, since PKCE needs it to exchange the
        // code.
        assertTrue(activity.getSharedPreferences("telegram_login", Context.MODE_PRIVATE).contains("verifier"))
        activity.answer("vexora://telegram-login?error=access_denied")

        // currentConfig going null marks the login as ended.
        assertTrue(settleUntil { TelegramLogin.currentConfig == null })
        assertTrue(activity.getSharedPreferences("telegram_login", Context.MODE_PRIVATE).all.isEmpty())
        assertNull(activity.appContainer.auth.session.value)
    }
}
