/*
 * Checks that the home screen's offer button claims the promo offer. The view model loads the home
 * buttons for a new email account and handles the offer's action link. The button then disappears
 * and the server reports the offer as claimed.
 */
package app.home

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
import space.galberix.core.api.PromoOfferDto

@RunWith(BackendRunner::class)
class PromoOfferTest : OwnBackendTest() {
    /**
     * The buttons list is typed loosely, so each element is cast; the helper returns null when no
     * button has that id.
     */
    private fun HomeViewModel.button(id: String) = (state.value.buttons as List<*>).map { it as HomeButton }.firstOrNull { it.id == id }

    @Test
    fun theOfferButtonOfTheHomeClaimsTheOffer() {
        backend.server.createEmailAccount("promo@mail.example", "secret")
        val app = container()
        app.signIn("promo@mail.example", "secret")
        val vm = HomeViewModel(app.vpn, app.homeRepository, app.linkAccounts, false, null)
        vm.load(true)
        assertTrue(settleUntil { vm.button("offer") != null })
        assertEquals("−20% на покупку и продление", vm.button("offer")!!.subtitle)

        assertTrue(vm.handleLink(vm.button("offer")!!.action))

        assertTrue(settleUntil { vm.button("offer") == null })
        val offer = runBlocking { app.api.getPromoOffers() }.single() as PromoOfferDto
        assertTrue(offer.isClaimed)
    }
}
