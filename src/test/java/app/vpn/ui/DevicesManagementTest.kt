package app.vpn.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackend
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn
import space.galberix.core.api.DeviceItem

@RunWith(BackendRunner::class)
class DevicesManagementTest {
    companion object {
        private lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun start() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

    @Test
    fun listsTheSubscriptionsDevicesRenamesOneAndDisconnectsIt() {
        val number = backend.server.createEmailAccount("devices@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 3)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("devices@mail.example", "secret")
        val url = runBlocking { app.api.getSubscriptionStatus() }.subscription!!.subscriptionUrl!!
        assertEquals(200, backend.fetchSubscriptionAs(url, "tv-1", "Android TV", "Bravia", "Hiddify/2.0"))
        fun seats() = runBlocking { app.api.getDevices() }.devices.map { it as DeviceItem }

        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, false, null) }
        assertTrue(settleUntil { activity.texts().any { "Bravia" in it } })

        assertTrue(activity.clickText("Bravia"))
        assertTrue(settleUntil { activity.clickText("Переименовать") })
        assertTrue(settleUntil { activity.clickText("Сохранить") })
        assertTrue(settleUntil { seats().single().localName == "Bravia" })

        assertTrue(activity.texts().toString(), settleUntil { activity.texts().any { "· Bravia" in it } })
        assertTrue(activity.clickText("Bravia"))
        assertTrue(activity.texts().toString(), settleUntil { activity.clickText("Отключить") })
        assertTrue(settleUntil { "Отключить «Bravia»?" in activity.texts() })
        assertTrue(activity.clickText("Отключить"))

        assertTrue(settleUntil { seats().isEmpty() })
        assertTrue(settleUntil { "Пока ни одного устройства не подключено." in activity.texts() })
    }
}
