/*
 * Drives MainActivity under Robolectric on a device that declares the leanback feature, against a
 * backend of the class's own from OwnBackendTest. The first test waits for a pairing code of two
 * groups of three digits, signs in as a phone over plain HTTP and approves that code with the
 * phone's bearer token, then waits for the TV home and checks whose account the session holds. The
 * second signs the app in beforehand, flips auto-connect from the TV settings list and goes
 * through the logout confirmation back to the code screen. Every wait goes through settleUntil,
 * since screens and the session change only as the main looper runs.
 */
package space.galberix.android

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.container
import space.galberix.backend.settleUntil
import space.galberix.backend.signIn

@RunWith(BackendRunner::class)
class TvUiTest : OwnBackendTest() {
    /** The phone that approves: signed in to the account, talking to the server. */
    private fun phonePost(path: String, body: String, bearer: String? = null): String {
        // The path is appended to apiBaseUrl as given, so callers pass it with no leading slash.
        val request = Request.Builder().url(backend.server.apiBaseUrl + path)
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { bearer?.let { header("Authorization", "Bearer $it") } }.build()
        // The HTTP status is not checked: an error body comes back as text and only fails where
        // the caller parses it. The use block closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun aLeanbackDeviceShowsTheTvCodeLoginAndTheTvHomeOnceThePhoneApproves() {
        val number = backend.server.createEmailAccount("tv@mail.example", "secret")
        val app = RuntimeEnvironment.getApplication()
        // The feature is set before the activity is built, so its setup already sees a TV device.
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Matches the whole text of one node, e.g. "123 456", not a line that merely contains a
        // code.
        val code = Regex("\\d{3} \\d{3}")
        assertTrue(settleUntil { activity.texts().any(code::matches) })
        assertTrue("Ждём подтверждения на телефоне…" in activity.texts())
        val shown = activity.texts().first(code::matches)
        val login = Json.parseToJsonElement(phonePost("cabinet/app/v1/auth/email/login", """{"email":"tv@mail.example","password":"secret"}"""))
        val access = login.jsonObject["access_token"]!!.jsonPrimitive.content
        // The spaces are stripped before sending: "123 456" becomes "123456".
        phonePost("cabinet/app/v1/auth/pair/approve", """{"code":"${shown.replace(" ", "")}"}""", access)

        // A longer wait than the default 10 s, as the TV must notice the approval and then load
        // its home.
        assertTrue(settleUntil(15_000) { "⚙  Настройки" in activity.texts() })
        // The session's number must equal the one createEmailAccount returned, so the TV is signed
        // in to the account the phone approved for.
        assertEquals(number, activity.appContainer.auth.session.value!!.accountNumber)
        // The TV never asks about background work: that prompt is for phones.
        activity.maybeShowBackgroundPrompt(true)
        assertEquals(null, activity.backgroundPromptState.value)
    }

    @Test
    fun theTvSettingsListSwitchesAutoConnectAndItsLogoutAsksFirstThenShowsTheCodeLogin() {
        backend.server.createEmailAccount("tv-out@mail.example", "secret")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        // Signed in before the activity exists, so it opens straight at the TV home rather than
        // the code screen.
        container().signIn("tv-out@mail.example", "secret")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(settleUntil { activity.clickText("⚙  Настройки") })

        val settings = activity.appContainer.vpn.settingsStore.settings
        // The starting value is kept so the check holds whichever way the switch starts.
        val autoConnect = settings.value.autoConnect
        assertTrue(settleUntil { activity.clickText("Автоподключение") })
        assertTrue(settleUntil { settings.value.autoConnect != autoConnect })
        assertTrue(activity.clickText("Выйти Отключить этот телевизор от аккаунта"))
        assertTrue(settleUntil { "Выйти из аккаунта?" in activity.texts() })
        // The first click only asks; the session must still be there until the confirmation.
        assertTrue(activity.appContainer.auth.session.value != null)
        assertTrue(activity.clickText("Выйти"))
        // The code screen coming back is the sign that logout finished; the session is then null.
        assertTrue(settleUntil { activity.texts().any(Regex("\\d{3} \\d{3}")::matches) })
        assertEquals(null, activity.appContainer.auth.session.value)
    }
}
