/*
 * Tests the trial action on the home screen. Each test registers a device account with no email,
 * saves its session in the container's auth store and then builds a view model. The trial is
 * started through handleLink. The result is read from the snackbar, and in the first test also
 * from the server's subscription status.
 */
package app.home

import app.session.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil

@RunWith(BackendRunner::class)
class TrialTest : OwnBackendTest() {
    private fun HomeViewModel.button(id: String) = (state.value.buttons as List<*>).map { it as HomeButton }.firstOrNull { it.id == id }

    @Test
    fun theTrialButtonOfTheHomeActivatesTheTrial() {
        val app = container()
        val auth = runBlocking { app.api.registerDevice(null, app.device) }
        // The session is saved before the view model is built, so its load runs as this account.
        app.auth.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
        val vm = HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)
        vm.load(true)
        assertTrue(settleUntil { vm.button("trial") != null })
        assertEquals("3 дней бесплатно", vm.button("trial")!!.subtitle)

        assertTrue(vm.handleLink(vm.button("trial")!!.action))

        assertTrue(settleUntil { vm.snackbarMessage.value != null })
        assertEquals("Пробный период активирован", vm.snackbarMessage.value)
        // Clearing the account cache keeps getSubscriptionStatus from answering with data cached
        // before the trial started.
        app.api.clearAccountCache()
        val subscription = runBlocking { app.api.getSubscriptionStatus() }.subscription!!
        assertTrue(subscription.isTrial && !subscription.isExpired)
    }

    @Test
    fun aTrialAfterSigningUpAgainOnThisPhoneIsRefusedWithItsReason() {
        val app = container()
        fun signUp(): HomeViewModel {
            // Clearing the session first makes registerDevice sign up a new account on the same
            // device, the case in which the second trial is refused.
            app.auth.saveSession(null)
            val auth = runBlocking { app.api.registerDevice(null, app.device) }
            app.auth.saveSession(Session(auth.user.id, auth.accessToken, auth.refreshToken, auth.user.authType, auth.accountNumber, auth.limited))
            return HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)
        }
        // After "start free" the app runs the trial action LoginViewModel kept for the new session.
        val first = signUp()
        assertTrue(first.handleLink("galberix://action/trial"))
        assertTrue(settleUntil { first.snackbarMessage.value != null })
        assertEquals("Пробный период активирован", first.snackbarMessage.value)

        val second = signUp()
        // handleLink still returns true for the refused trial; the refusal comes back only as the
        // snackbar text.
        assertTrue(second.handleLink("galberix://action/trial"))

        assertTrue(settleUntil { second.snackbarMessage.value != null })
        assertEquals("На этом телефоне пробный период уже использовался — оформите подписку", second.snackbarMessage.value)
    }
}
