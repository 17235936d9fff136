/*
 * Runs the e-mail login of LoginViewModel against the backend test server. One test signs in after
 * a rejected password. The other asks for a password reset with a valid address and gets an error
 * for an invalid one. The view model comes from a MainActivity that Robolectric sets up, and each
 * step waits with settleUntil until the model reports a result.
 */
package app.auth2

import app.sync.ActivityStateProvider
import app.vpn.dns.LambdaDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil

@RunWith(BackendRunner::class)
class EmailLoginTest : OwnBackendTest() {
    /** The login view model as MainActivity's factory makes it. */
    private fun loginViewModel(): LoginViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return ActivityStateProvider(activity, 11).b() as LoginViewModel
    }

    /**
     * Starts block as a login step, then fails unless busy turns false within settleUntil's wait.
     */
    private fun LoginViewModel.run(block: suspend () -> Unit) {
        startLogin(block)
        assertTrue(settleUntil { !busy.value })
    }

    @Test
    fun signsInWithEmailAndPasswordAfterAWrongPassword() {
        val number = backend.server.createEmailAccount("user@mail.example", "secret")
        val vm = loginViewModel()
        SignInFunctionRef(vm, 8).invoke()
        assertEquals(EmailEntry(null), vm.authState.value)

        // Spaces around the address are accepted; the wrong password leaves the form open with the
        // error and no session.
        vm.run { vm.emailLogin(" user@mail.example ", "wrong") }
        assertEquals(EmailEntry("Неверная почта или пароль"), vm.authState.value)
        assertNull(vm.session.currentSession.value)

        vm.run { vm.emailLogin("user@mail.example", "secret") }
        val session = vm.session.currentSession.value!!
        assertEquals(number, session.accountNumber)
        assertEquals("email", session.authType)
    }

    @Test
    fun forgotPasswordSendsTheResetOrAsksToCheckTheAddress() {
        backend.server.createEmailAccount("forgot@mail.example", "secret")
        val vm = loginViewModel()

        LambdaDispatcher(vm, 15).invoke(" forgot@mail.example")
        assertTrue(settleUntil { vm.pendingMessage.value != null })
        assertEquals(listOf("forgot@mail.example"), backend.server.passwordResetRequests())

        // An invalid address sends no request: the count stays at one.
        LambdaDispatcher(vm, 15).invoke("not-an-address")
        assertTrue(settleUntil { vm.authState.value == EmailEntry("Проверьте адрес почты") })
        assertEquals(1, backend.server.passwordResetRequests().size)
    }
}
