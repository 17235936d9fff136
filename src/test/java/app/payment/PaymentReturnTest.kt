/*
 * Tests PaymentWebViewClient's URL handling for the payment WebView. The client is built with the
 * cabinet host and two callbacks: one collects cabinet return paths and the other collects SBP
 * links, each into its own list. Each test calls shouldOverrideUrlLoading or onReceivedHttpError.
 * It then checks those lists, the view's last loaded URL, or the page view model's loading and
 * error states.
 */
package app.payment

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import space.galberix.backend.BackendRunner

/** The payment page's links: return links reopen the cabinet, nspk.ru goes to the bank picker. */
@RunWith(BackendRunner::class)
class PaymentReturnTest {
    private val returned = mutableListOf<Any?>()
    private val sbp = mutableListOf<Any?>()
    private val view = WebView(RuntimeEnvironment.getApplication())
    /**
     * Loading starts as true and error as null, so the error test can see which calls change them.
     */
    private val page = PaymentViewModel(mutableStateOf(true), mutableStateOf(null))
    private val client = PaymentWebViewClient(
        page, "lk.service.example",
        { it: Any? -> returned += it }, { it: Any? -> sbp += it },
    )

    /**
     * Only the URL and the main-frame flag vary; the other request fields are fixed.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun open(url: String) = client.shouldOverrideUrlLoading(view, request(url))

    @Test
    fun theReturnLinkReopensTheTopUpResultInTheCabinet() {
        assertTrue(open("https://lk.service.example/app/return?method=sbp&to=/orders"))
        // The to parameter becomes a URL-encoded returnTo on the top-up result path, and the
        // method is kept.
        assertEquals(listOf("/balance/top-up/result?method=sbp&returnTo=%2Forders"), returned)
        // A return link whose target leaves the cabinet loses it.
        assertTrue(open("https://lk.service.example/app/return/?method=card&to=//evil.example"))
        assertEquals("/balance/top-up/result?method=card", returned[1])
    }

    @Test
    fun nspkLinksGoToTheBankPickerOtherPagesStayInTheWebView() {
        assertTrue(open("http://qr.nspk.ru/AD100004?type=02"))
        assertTrue(open("intent://qr.nspk.ru/AS100005#Intent;scheme=https;end"))
        // The http link comes out as https with its query kept; the intent link becomes an https
        // URL with its intent fragment removed.
        assertEquals(listOf("https://qr.nspk.ru/AD100004?type=02", "https://qr.nspk.ru/AS100005"), sbp)
        assertFalse(open("https://urlpay.io/payment/widget/42"))
        assertTrue(returned.isEmpty())
    }

    @Test
    fun aBankIntentWithNoAppFallsBackToItsBrowserUrl() {
        // checkActivities(true) makes starting an intent with no matching activity fail, so the
        // bank intent, with no app installed, takes its fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(open("intent://pay/123#Intent;scheme=bank100000000111;package=ru.bank.app;S.browser_fallback_url=https%3A%2F%2Fbank.example%2Fpay;end"))
        // The decoded browser_fallback_url is loaded in the WebView itself, and nothing goes to
        // the SBP callback.
        assertEquals("https://bank.example/pay", shadowOf(view).lastLoadedUrl)
        assertTrue(sbp.isEmpty())
    }

    @Test
    fun onlyAFailedPageItselfShowsTheError() {
        fun response(code: Int) = WebResourceResponse("text/html", "utf-8", code, "x", emptyMap(), null)
        // A 404 for a subresource leaves the page loading with no error; only the main frame's 502
        // changes both.
        client.onReceivedHttpError(view, request("https://urlpay.io/logo.png", mainFrame = false), response(404))
        assertEquals(true to null, page.loading.value to page.error.value)

        client.onReceivedHttpError(view, request("https://urlpay.io/payment/widget/42"), response(502))
        assertEquals(false to "Страница оплаты недоступна (502)", page.loading.value to page.error.value)
    }
}
