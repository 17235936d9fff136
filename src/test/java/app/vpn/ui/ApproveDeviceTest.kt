/*
 * Walks through the code sign-in of a second device from the side of the approving phone. A plain
 * OkHttp client plays the new device: it asks the backend for a pairing code and token, then polls
 * with the token. The signed-in container renders DevicesScreen with that code, and the screen
 * shows the request with a Впустить (let in) button. The first test expects the poll to change
 * from 202 to 200 and carry the approver's account number. The second test has another account
 * approve first and expects the server's refusal on screen.
 */
package app.vpn.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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

@RunWith(BackendRunner::class)
class ApproveDeviceTest : OwnBackendTest() {
    /** The new device (a TV) asking to sign in by code: it talks to the server on its own. */
    private fun tvPost(path: String, body: String): Pair<Int, String> {
        val request = Request.Builder().url(backend.server.apiBaseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // Returns the status code and the body. The body is read inside use, so the response is
        // closed afterwards.
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    @Test
    fun theDevicesScreenOpenedWithACodeShowsTheNewDeviceAndLetsItIn() {
        val number = backend.server.createEmailAccount("phone@mail.example", "secret")
        val pairing = Json.parseToJsonElement(
            tvPost("cabinet/app/v1/auth/pair/request", """{"device":{"device_key":"tv-1","platform":"android_tv","device_model":"Bravia 4K"}}""").second,
        ).jsonObject
        // The code goes to the phone as the screen's last argument, while the token stays with the
        // device for polling.
        val code = pairing["code"]!!.jsonPrimitive.content
        val token = pairing["token"]!!.jsonPrimitive.content
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("phone@mail.example", "secret")

        // Passing the code makes the screen show the device's approval prompt, which the next
        // check waits for.
        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, false, code) }

        // The prompt starts with the device model sent in the pair request and ends with the line
        // saying the device will get VPN on your subscription.
        assertTrue(settleUntil { activity.texts().any { it.startsWith("Bravia 4K") && it.endsWith("получит VPN по вашей подписке.") } })
        // 202 means the code is not yet approved, and nothing has been approved before the click.
        assertEquals(202, tvPost("cabinet/app/v1/auth/pair/poll", """{"token":"$token"}""").first)

        assertTrue(activity.clickText("Впустить"))

        var answer = 0 to ""
        // Polls until the status leaves 202, keeping the last answer so that its final status and
        // body can be checked.
        assertTrue(settleUntil { tvPost("cabinet/app/v1/auth/pair/poll", """{"token":"$token"}""").also { answer = it }.first != 202 })
        assertEquals(200, answer.first)
        // After approval, the device's session belongs to the approving account.
        assertEquals(number, Json.parseToJsonElement(answer.second).jsonObject["account_number"]!!.jsonPrimitive.content)
    }

    @Test
    fun aCodeAnotherAccountApprovedFirstIsRefusedWithTheServersReason() {
        backend.server.createEmailAccount("mine@mail.example", "secret")
        backend.server.createEmailAccount("someone@mail.example", "secret")
        val code = Json.parseToJsonElement(
            tvPost("cabinet/app/v1/auth/pair/request", """{"device":{"device_key":"tv-2","platform":"android_tv","device_model":"Bravia 4K"}}""").second,
        ).jsonObject["code"]!!.jsonPrimitive.content
        // The other account signs in straight through the API to get a bearer token for the
        // approve call.
        val someone = Json.parseToJsonElement(tvPost("cabinet/app/v1/auth/email/login", """{"email":"someone@mail.example","password":"secret"}""").second)
            .jsonObject["access_token"]!!.jsonPrimitive.content
        val approved = Request.Builder().url(backend.server.apiBaseUrl + "cabinet/app/v1/auth/pair/approve")
            .post("""{"code":"$code"}""".toRequestBody("application/json".toMediaType())).header("Authorization", "Bearer $someone").build()
        // At this point the code is already used up by the other account, before this phone ever
        // sees it.
        assertEquals(200, OkHttpClient().newCall(approved).execute().use { it.code })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = container()
        app.signIn("mine@mail.example", "secret")

        activity.setContent { DevicesScreen(app.homeRepository, {}, {}, false, code) }
        assertTrue(settleUntil { activity.texts().any { it.endsWith("получит VPN по вашей подписке.") } })
        assertTrue(activity.clickText("Впустить"))

        // Clicking let-in must surface the refusal text saying the code was already confirmed by
        // another account.
        activity.waitUntil { "Код уже подтверждён другим аккаунтом" in activity.texts() }
    }
}
