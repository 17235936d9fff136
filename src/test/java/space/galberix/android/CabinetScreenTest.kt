package space.galberix.android

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.payment.WebViewTimerControl
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import space.galberix.backend.BackendRunner
import space.galberix.backend.OwnBackend
import space.galberix.backend.settleUntil

/** The signed-in phone: the cabinet screen in place of the guest's demo card, its native and web sections opened by link. */
@RunWith(BackendRunner::class)
class CabinetScreenTest {
    companion object {
        private lateinit var backend: OwnBackend

        @BeforeClass @JvmStatic
        fun start() { backend = OwnBackend() }

        @AfterClass @JvmStatic
        fun stop() = backend.close()
    }

    @Test
    fun aSignedInPhoneShowsTheCabinetAndOpensASectionByLink() {
        val number = backend.server.createEmailAccount("cabinet@mail.example", "secret")
        backend.server.grantSubscription(number, 30, 5)
        val token = backend.server.issueHandoffToken(number)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("vexora://login?t=$token")))

        // The cabinet screen with the account's own card (5 seats), not the guest's demo card.
        assertTrue(activity.texts().toString(), settleUntil { "Профиль" in activity.texts() && activity.texts().any { it.startsWith("0 из 5") } })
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
    }
}
