/*
 * Covers seat handling for a paid account whose subscription URL another client has already
 * fetched with its own hwid. When that client is on the same phone model, HomeViewModel offers to
 * take over its seat. The limit state lists seats held elsewhere, and a declined offer is not made
 * again. Each test builds the account through accountWithOtherClient. It then reads the server's
 * seat list by hwid to see which device holds a place.
 */
package app.sync

import android.os.Build
import app.home.HomeViewModel
import app.home.LimitDevice
import app.vpn.dns.LambdaDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn
import space.galberix.core.api.DeviceItem

@RunWith(BackendRunner::class)
class DeviceSeatsTest : OwnBackendTest() {
    /** Signs in to a paid account whose subscription URL another client on [model] already fetched. */
    private fun accountWithOtherClient(email: String, seats: Int, hwid: String, os: String, model: String, client: String): AppRepository {
        val number = backend.server.createEmailAccount(email, "secret")
        backend.server.grantSubscription(number, 30, seats)
        val app = container()
        app.signIn(email, "secret")
        val url = runBlocking { app.api.getSubscriptionStatus() }.subscription!!.subscriptionUrl!!
        // Fetches the subscription as the other client, with its hwid, OS, model and a
        // "client/1.0" string; a 200 answer means the server gave it a seat.
        assertEquals(200, backend.fetchSubscriptionAs(url, hwid, os, model, "$client/1.0"))
        return app
    }

    /**
     * Seat holders as hwids, read straight from the server.
     */
    private fun AppRepository.seats() = runBlocking { api.getDevices() }.devices.map { (it as DeviceItem).hwid }

    @Test
    fun theHomeAsksToTakeOverAnotherClientsSeatOnThisPhoneAndTakesItWhenConfirmed() {
        // Two seats, and the other client sits on this phone's own Build.MODEL, which is what
        // prompts the takeover offer.
        val app = accountWithOtherClient("replace@mail.example", 2, "v2-1", "Android", Build.MODEL, "v2rayNG")
        val vm = HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)

        vm.load(true)

        assertTrue(settleUntil { vm.promo.value != null })
        assertEquals("v2-1", vm.promo.value!!.hwid)
        assertTrue(vm.promo.value!!.text, vm.promo.value!!.text.startsWith("На этом телефоне уже есть v2rayNG"))

        // Calls onConfirmReplace("v2-1") on the view model through LambdaDispatcher, as confirming
        // the offer does.
        LambdaDispatcher(1, vm, HomeViewModel::class.java, "onConfirmReplace", "onConfirmReplace(Ljava/lang/String;)V", 0, 18).invoke("v2-1")

        assertTrue(settleUntil { vm.snackbarMessage.value != null })
        assertEquals("Место перенесено в приложение", vm.snackbarMessage.value)
        // After the takeover, this phone's device key holds the only seat.
        assertEquals(listOf(app.device.deviceKey), app.seats())
    }

    @Test
    fun withAllSeatsTakenByOthersTheLimitIsShownAndReleasingOneLetsThisPhoneIn() {
        // One seat, held by a TV of another model, so the limit state applies instead of a
        // takeover offer.
        val app = accountWithOtherClient("limit@mail.example", 1, "tv-1", "Android TV", "Bravia", "Hiddify")
        val sub = runBlocking { app.api.getSubscriptionStatus() }

        val limit = runBlocking { app.homeRepository.buildDeviceLimitState(sub) }!!

        assertEquals(1, limit.limit)
        assertEquals(listOf("tv-1" to "Bravia"), limit.devices.map { (it as LimitDevice).hwid to it.title })

        val vm = HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)
        var result: String? = null
        // releaseDevice reports its outcome through the callback, and result stays null until
        // then.
        vm.releaseDevice("tv-1") { result = it }

        assertTrue(settleUntil { result != null })
        assertEquals("Место перенесено в приложение", result)
        assertTrue("tv-1" !in app.seats())
    }

    @Test
    fun aDeclinedReplacementIsNotOfferedAgain() {
        val app = accountWithOtherClient("decline@mail.example", 2, "v2-2", "Android", Build.MODEL, "v2rayNG")
        val vm = HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)
        vm.load(true)
        assertTrue(settleUntil { vm.promo.value != null })

        // Declines through onDeclineReplace; the reload after it must offer nothing, and the other
        // client keeps its seat.
        LambdaDispatcher(1, vm, HomeViewModel::class.java, "onDeclineReplace", "onDeclineReplace(Ljava/lang/String;)V", 0, 19).invoke("v2-2")
        vm.load(true)

        // A null promo only means something once the reload has finished, so this waits for the
        // load job to end.
        assertTrue(settleUntil { vm.loadJob?.isActive == false })
        assertEquals(null, vm.promo.value)
        assertTrue("v2-2" in app.seats())
    }
}
