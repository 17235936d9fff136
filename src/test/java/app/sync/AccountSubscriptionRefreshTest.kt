package app.sync

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import space.galberix.backend.BackendRunner
import space.galberix.backend.LocalBackend
import space.galberix.backend.LocalTls
import space.galberix.backend.container
import space.galberix.backend.signIn
import space.galberix.backend.waitFor
import space.galberix.core.api.DeviceItem

/** The account's own subscription is fetched again from its saved URL. */
@RunWith(BackendRunner::class)
class AccountSubscriptionRefreshTest {
    companion object {
        @BeforeClass @JvmStatic fun trust() = LocalTls.trust()
        @AfterClass @JvmStatic fun untrust() = LocalTls.untrust()
        const val SAVED = """{"remarks":"Saved","outbounds":[{"protocol":"shadowsocks","settings":{"servers":[{"address":"127.0.0.1","port":8388}]}}]}"""
    }

    private val backend = LocalBackend(tls = LocalTls.serverContext()).also { it.start() }

    @After
    fun stop() = backend.stop()

    @Test
    fun fetchesTheSavedUrlAsThisDeviceAndSavesTheServersItAnswers() {
        signIn(backend, days = 30, seats = 3)
        val c = container
        runBlocking { c.homeRepository.loadHome() }
        assertTrue(c.homeCache.getString("subscription_url", null)!!.startsWith(backend.baseUrl + "sub/"))
        c.homeCache.edit().putString("subscription_body", SAVED).apply()

        val result = runBlocking { c.accounts.refreshSubscription() }

        // The answer (an Xray JSON config for each of the account's servers) takes the saved servers' place.
        assertEquals(UpdateResult.Updated, result)
        assertTrue(waitFor { c.vpn.servers.value.map { it.name } == listOf("Local 1", "Local 2") })
        // The request carried this phone's hwid: the server gave it a seat.
        c.api.clearAccountCache()
        val seats = runBlocking { c.authStore.callWithAuth { c.api.getDevices() } }
        assertTrue(seats.devices.any { (it as DeviceItem).hwid == c.device.deviceKey })
    }
}
