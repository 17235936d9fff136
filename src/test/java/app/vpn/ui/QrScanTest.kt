/*
 * Covers letting a TV in by scanning its QR code. The TV side is a bare OkHttp client that
 * requests a pairing and later polls with the token. The phone signs in and opens DevicesScreen
 * with the scan flag on. The barcode scanner is primed with a link that carries the token.
 * Clicking the scan button feeds that link to the screen, which shows the TV's approval prompt,
 * and clicking Впустить must make the poll return 200.
 */
package app.vpn.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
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
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn

@RunWith(BackendRunner::class)
class QrScanTest : OwnBackendTest() {
    /** The new device (a TV) talking to the server. */
    private fun tvPost(path: String, body: String): Pair<Int, String> {
        // Sends without any Authorization header, as a device that is not yet signed in.
        val request = Request.Builder().url(backend.server.apiBaseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp") // the scan button within the window
    fun scanningTheTvsCodeOnTheDevicesScreenLetsTheTvIn() {
        val number = backend.server.createEmailAccount("scan@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 3)
        val pairing = Json.parseToJsonElement(
            tvPost("cabinet/app/v1/auth/pair/request", """{"device":{"device_key":"tv-9","platform":"android_tv","device_model":"Bravia 4K"}}""").second,
        ).jsonObject
        val token = pairing["token"]!!.jsonPrimitive.content
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("scan@mail.example", "secret")
        // The fourth argument is true and no code is passed, so the pairing reaches the screen
        // only through the scan.
        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, true, null) }
        assertTrue(settleUntil { "Отсканировать QR-код" in activity.texts() })

        // The camera sees the QR code the TV's pairing screen draws.
        GmsBarcodeScanning.setNextScan("exampleapp://pair?t=$token")
        // The click runs the scan, which yields the link primed above.
        assertTrue(activity.clickText("Отсканировать QR-код"))

        val asked = settleUntil { activity.texts().any { it.startsWith("Bravia 4K") } }
        // If the prompt never appears, the failure message lists every text on screen.
        assertTrue(activity.texts().joinToString("\n"), asked)
        assertTrue(activity.clickText("Впустить"))
        var answer = 0 to ""
        // Polls until the status leaves 202, keeping the last answer for the check below.
        assertTrue(settleUntil { tvPost("cabinet/app/v1/auth/pair/poll", """{"token":"$token"}""").also { answer = it }.first != 202 })
        assertEquals(200, answer.first)
        // Resets the primed scan so that it does not carry over into other tests.
        GmsBarcodeScanning.setNextScan(null)
    }
}
