/*
 * Tests pairing sign-in, where the app shows a code and another device signed in to the same
 * account approves it through the server. Both tests drive a view model until its state carries
 * the code. A second client then logs in over plain HTTP with the account's email and password,
 * and posts the code to the approve endpoint with that login's access token. After that the app
 * side is only polled. Success shows up as a session whose account number matches the one the
 * backend created for the email.
 */
package app.device.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.actions.LambdaDispatch
import app.auth2.LoginViewModel
import app.auth2.Pairing
import app.auth2.SignInFunctionRef
import app.sync.ActivityStateProvider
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
import space.galberix.android.MainActivity
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil

@RunWith(BackendRunner::class)
class PairingLoginTest : OwnBackendTest() {
    /** The phone that approves: another device signed in to the account, talking to the server. */
    private fun phonePost(path: String, body: String, bearer: String? = null): String {
        // Paths are appended to the backend's API base URL, so they must not begin with a slash.
        // The Authorization header is added only when a bearer token is passed.
        val request = Request.Builder().url(backend.server.apiBaseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }.build()
        // The body is read in full inside use, which closes the response afterwards. A null body
        // throws at the non-null assertion.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun showsACodeAndSignsInOnceThePhoneApprovesIt() {
        val number = backend.server.createEmailAccount("owner@mail.example", "secret")
        val lifecycle = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().lifecycle
        val app = container()
        val vm = DeviceViewModel(app.api, app.auth, app.device)

        // The view model is handed a scope over the lifecycle of a set-up activity. The next
        // assertion expects its state to reach TokenCode with no further call from the test.
        LambdaDispatch(1, vm).invoke(LifecycleStartStopEffectScope(lifecycle))

        assertTrue(settleUntil { vm.state.value is TokenCode })
        val code = (vm.state.value as TokenCode).code
        val login = Json.parseToJsonElement(phonePost("cabinet/app/v1/auth/email/login", """{"email":"owner@mail.example","password":"secret"}"""))
        val access = login.jsonObject["access_token"]!!.jsonPrimitive.content
        phonePost("cabinet/app/v1/auth/pair/approve", """{"code":"$code"}""", access)

        // The approval is stored on the server first, so the app learns of it only on a later
        // poll; the 15 second timeout leaves room for that. The session that results is a limited
        // one.
        assertTrue(settleUntil(15_000) { app.auth.session.value != null })
        val session = app.auth.session.value!!
        assertEquals(number, session.accountNumber)
        assertTrue(session.limited)
    }

    @Test
    fun theSignInScreensCodeLoginSignsInOnceThePhoneApprovesIt() {
        val number = backend.server.createEmailAccount("qr@mail.example", "secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ActivityStateProvider(activity, 11).b() as LoginViewModel

        SignInFunctionRef(vm, 9).invoke() // "login with QR"

        // The code taken from the Pairing state is the value the second client approves below.
        assertTrue(settleUntil { vm.authState.value is Pairing })
        val code = (vm.authState.value as Pairing).code
        val login = Json.parseToJsonElement(phonePost("cabinet/app/v1/auth/email/login", """{"email":"qr@mail.example","password":"secret"}"""))
        phonePost("cabinet/app/v1/auth/pair/approve", """{"code":"$code"}""", login.jsonObject["access_token"]!!.jsonPrimitive.content)

        assertTrue(settleUntil(15_000) { vm.session.currentSession.value != null })
        assertEquals(number, vm.session.currentSession.value!!.accountNumber)
    }
}
