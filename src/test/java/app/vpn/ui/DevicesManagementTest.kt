/*
 * Tests the device seats of a subscription through DevicesScreen against the test backend. A
 * device appears once it fetches the subscription URL through backend.fetchSubscriptionAs with its
 * own hwid, platform, model and client string. Each UI action is confirmed twice: on screen, and
 * through app.api.getDevices or an auth check with the device's own token. A device that only
 * fetched the subscription is disconnected. A device that also signed in by pairing code is
 * revoked, which ends its session and frees its seat.
 */
package app.vpn.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.waitUntil
import space.galberix.backend.signIn
import space.galberix.core.api.DeviceItem

@RunWith(BackendRunner::class)
class DevicesManagementTest : OwnBackendTest() {
    @Test
    fun listsTheSubscriptionsDevicesRenamesOneAndDisconnectsIt() {
        val number = backend.server.createEmailAccount("devices@mail.example", "secret")
        // The 3 matches the seat limit the screen later shows as "Использовано N из 3".
        backend.server.grantSubscription(number, 30, 3)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("devices@mail.example", "secret")
        // The subscription URL comes from the signed-in account's status, and either value being
        // null fails the test here.
        val url = runBlocking { app.api.getSubscriptionStatus() }.subscription!!.subscriptionUrl!!
        // Fetching with a new hwid registers one device seat.
        assertEquals(200, backend.fetchSubscriptionAs(url, "tv-1", "Android TV", "Bravia", "Hiddify/2.0"))
        // Reads the seats straight from the API, so UI steps are checked against the server and
        // not only against the screen.
        fun seats() = runBlocking { app.api.getDevices() }.devices.map { it as DeviceItem }

        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, false, null) }
        assertTrue(settleUntil { activity.texts().any { "Bravia" in it } })

        assertTrue(activity.clickText("Bravia"))
        // Nothing is typed into the rename dialog, so saving stores the prefilled model as the
        // local name, as the next check confirms.
        assertTrue(settleUntil { activity.clickText("Переименовать") })
        assertTrue(settleUntil { activity.clickText("Сохранить") })
        assertTrue(settleUntil { seats().single().localName == "Bravia" })

        // After the rename, the row shows the local name after a dot separator.
        activity.waitUntil { activity.texts().any { "· Bravia" in it } }
        assertTrue(activity.clickText("Bravia"))
        // Отключить is clicked twice: first as the row's action, then as the confirm button of the
        // dialog asking to disconnect the device.
        activity.waitUntil { activity.clickText("Отключить") }
        assertTrue(settleUntil { "Отключить «Bravia»?" in activity.texts() })
        assertTrue(activity.clickText("Отключить"))

        // Disconnecting removes the seat on the server, and the list then shows its empty-state
        // text.
        assertTrue(settleUntil { seats().isEmpty() })
        assertTrue(settleUntil { "Пока ни одного устройства не подключено." in activity.texts() })
    }

    /**
     * Posts JSON and adds an Authorization header only when a bearer is given. Returns the status
     * code and the body.
     */
    private fun post(path: String, body: String, bearer: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(backend.server.apiBaseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Test
    fun aDeviceSignedInByCodeIsRevokedInsteadOfDisconnected() {
        val number = backend.server.createEmailAccount("revoke@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 3)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("revoke@mail.example", "secret")
        // A TV signs in by a code this phone approves, then both fetch the subscription with their hwids.
        val pairing = Json.parseToJsonElement(post("cabinet/app/v1/auth/pair/request", """{"device":{"device_key":"tv-9","platform":"android_tv","device_model":"Bravia"}}""").second).jsonObject
        // The phone approves through the repository instead of the UI, so the single poll that
        // follows already receives an access token.
        runBlocking { app.homeRepository.approvePairing(pairing["code"]!!.jsonPrimitive.content) }
        val tvToken = Json.parseToJsonElement(post("cabinet/app/v1/auth/pair/poll", """{"token":"${pairing["token"]!!.jsonPrimitive.content}"}""").second)
            .jsonObject["access_token"]!!.jsonPrimitive.content
        val url = runBlocking { app.api.getSubscriptionStatus() }.subscription!!.subscriptionUrl!!
        assertEquals(200, backend.fetchSubscriptionAs(url, "phone-9", "android", "Pixel", "GalbeRix/2.1.6"))
        assertEquals(200, backend.fetchSubscriptionAs(url, "tv-9", "android_tv", "Bravia", "GalbeRix/2.1.6"))
        // True while the TV's own token still gets 200 from the account endpoint.
        fun tvSignedIn() = OkHttpClient().newCall(
            Request.Builder().url(backend.server.apiBaseUrl + "cabinet/auth/me").header("Authorization", "Bearer $tvToken").build(),
        ).execute().use { it.code } == 200
        assertTrue(tvSignedIn())

        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, false, null) }
        // Two devices, the phone and the TV, take two of the three seats.
        assertTrue(settleUntil { activity.texts().any { "Bravia" in it } && activity.texts().any { "Использовано 2 из 3" in it } })
        assertTrue(activity.clickText("Bravia"))
        // A device signed in by code offers Отозвать вход (revoke sign-in) where other devices
        // offer disconnect.
        activity.waitUntil { activity.clickText("Отозвать вход") }
        assertTrue(settleUntil { activity.texts().any { it.startsWith("Отозвать вход на") } })
        // The row behind the dialog has an "Отозвать" button too: the dialog's one sits right of its "Отмена".
        val cancel = activity.findByText("Отмена")!!
        // Clicks 40 px beyond the right edge of Отмена at its vertical center, which reaches the
        // dialog's confirm button.
        activity.click(cancel.right + 40f, cancel.center.y)

        // Revoking ends the TV's session, so its token stops getting 200.
        activity.waitUntil { !tvSignedIn() }
        // Its seat is freed: the list counts one device less and no longer shows it.
        activity.waitUntil { activity.texts().any { "Использовано 1 из 3" in it } && activity.texts().none { "Bravia" in it } }
    }
}
