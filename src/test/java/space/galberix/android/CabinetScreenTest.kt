package space.galberix.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebViewCompat
import app.payment.WebViewTimerControl
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackendTest
import space.galberix.backend.settleUntil
import space.galberix.backend.waitUntil

/**
 * The signed-in phone: the cabinet screen in place of the guest's demo card, its native and web sections opened by link,
 * the session handed to the web page and the page's bridge.
 */
@RunWith(BackendRunner::class)
class CabinetScreenTest : OwnBackendTest() {
    @Test
    fun aSignedInPhoneShowsTheCabinetAndOpensASectionByLink() {
        val number = backend.server.createEmailAccount("cabinet@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 5)
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("vexora://login?t=$token")))

        // The cabinet screen with the account's own card (5 seats), not the guest's demo card.
        activity.waitUntil { "Профиль" in activity.texts() && activity.texts().any { it.startsWith("0 из 5") } }
        assertFalse("2 из 3" in activity.texts())

        // A push's section link, as its notification opens the app.
        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("galberix://section/devices")).putExtra("from_push", true))
        assertTrue(settleUntil { "Устройства" in activity.texts() })

        // Online, a web link loads its cabinet page in the screen's WebView.
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        activity.webOpenEvents.tryEmit("vexora://web?path=/subscriptions")
        val webView = (activity.appContainer.cabinet.timerControl as WebViewTimerControl).controller.webView
        assertTrue(settleUntil { shadowOf(webView).lastLoadedUrl?.endsWith("/subscriptions") == true })

        // The page gets the session's tokens in its storage before its own scripts run.
        val session = activity.appContainer.authStore.session.value!!
        val script = WebViewCompat.documentStartScripts(webView).joinToString()
        assertTrue(script, "sessionStorage.setItem('access_token',\"${session.accessToken}\");localStorage.setItem('refresh_token',\"${session.refreshToken}\")" in script)

        // A section asked for before the page is up reaches it over the bridge once the page speaks,
        // and a page that spoke doesn't time out.
        activity.webOpenEvents.tryEmit("vexora://web?path=/balance")
        val toPage = mutableListOf<String>()
        val reply = object : JavaScriptReplyProxy() { override fun postMessage(message: String) { toPage += message } }
        shadowOf(Looper.getMainLooper()).idle()
        WebViewCompat.postWebMessage(webView, "CrazyNative", """{"type":"painted"}""", Uri.parse(webView.url), reply)
        assertTrue(settleUntil { toPage.any { JSONObject(it).optString("path") == "/balance" } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertFalse(activity.texts().toString(), "Раздел не ответил за 15 секунд" in activity.texts())
    }
}
