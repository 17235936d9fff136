package app.auth2

import app.sync.ActivityStateProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import kotlinx.coroutines.runBlocking

/** Linking the Telegram bot: the link page opens, the app polls, the bot's confirmation signs in. */
@RunWith(BackendRunner::class)
class TelegramLinkTest : OwnBackendTest() {
    /** Starts the link from the sign-in screen; returns the view model and the bot link it opens. */
    private fun startLink(): Pair<LoginViewModel, String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ActivityStateProvider(activity, 11).b() as LoginViewModel
        SignInFunctionRef(vm, 11).invoke()
        assertTrue(settleUntil { vm.authState.value is LinkingTelegram })
        return vm to (vm.authState.value as LinkingTelegram).botUrl
    }

    @Test
    fun theBotsConfirmationSignsTheAppIn() {
        val (vm, url) = startLink()
        assertTrue(url, url.startsWith("https://t.me/") && "?start=webauth_" in url)
        settleUntil(3_000) { false } // the app polls while the user has not pressed Start
        assertNull(vm.session.currentSession.value)

        backend.server.confirmTelegramLink(url.substringAfter("webauth_"), 777_001)
        assertTrue(settleUntil { vm.session.currentSession.value != null })
        assertEquals(backend.server.accountNumbers().last(), vm.session.currentSession.value!!.accountNumber)
        assertNull(vm.errorMessage.value)
    }

    @Test
    fun aTelegramLinkedToAnotherAccountIsRefused() {
        // Another account linked this Telegram before.
        backend.server.createEmailAccount("tg@mail.example", "secret")
        val other = runBlocking { container.api.loginWithEmail("tg@mail.example", "secret", container.device) }
        val start = runBlocking { container.api.startTelegramLink(other.accessToken) }
        backend.server.confirmTelegramLink(start.token, 555_001)

        val (vm, url) = startLink()
        backend.server.confirmTelegramLink(url.substringAfter("webauth_"), 555_001)
        assertTrue(settleUntil { vm.errorMessage.value != null })
        assertEquals("Этот Telegram уже привязан к другому аккаунту — войдите через него.", vm.errorMessage.value)
        assertNull(vm.session.currentSession.value)
    }
}
