/*
 * Drives LoginViewModel's account-number paths against the backend test server. An unknown number
 * shows an error. A known number typed with a space signs in and is stored in groups of four.
 * Registering this device creates exactly one new account of auth type "app" and queues the trial
 * link as the pending account.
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
class NumberLoginTest : OwnBackendTest() {
    @Test
    fun signsInByAccountNumberAfterAnUnknownOne() {
        val number = backend.server.createEmailAccount("number@mail.example", "secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ActivityStateProvider(activity, 11).b() as LoginViewModel

        LambdaDispatcher(vm, 14).invoke("0000 0001")
        assertTrue(settleUntil { vm.authState.value == NumberEntry("Неверный номер аккаунта") })
        assertNull(vm.session.currentSession.value)

        // The number is typed as four digits, a space and the rest, and the session stores it
        // regrouped by four: for example, 12345678 both goes in and comes out as "1234 5678".
        LambdaDispatcher(vm, 14).invoke(number.substring(0, 4) + " " + number.substring(4))
        assertTrue(settleUntil { vm.session.currentSession.value != null })
        assertEquals(number.chunked(4).joinToString(" "), vm.session.currentSession.value!!.accountNumber)
    }

    @Test
    fun registersThisDeviceAsANewAccountAndOpensTheTrialNext() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The referral code is written with commit(), so it is stored before the view model is
        // created.
        activity.getSharedPreferences("first_run", 0).edit().putString("referral_code", "FRIEND1").commit()
        val vm = ActivityStateProvider(activity, 11).b() as LoginViewModel
        // These are the accounts before registering; afterwards the list must be exactly these
        // plus the new number.
        val before = backend.server.accountNumbers()

        SignInFunctionRef(vm, 6).invoke() // "start free"

        assertTrue(settleUntil { vm.session.currentSession.value != null })
        val session = vm.session.currentSession.value!!
        assertEquals(before + session.accountNumber, backend.server.accountNumbers())
        assertEquals("app", session.authType)
        assertEquals("galberix://action/trial", vm.session.pendingAccount)
    }
}
