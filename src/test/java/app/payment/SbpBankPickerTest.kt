/*
 * Tests how a payment link is resolved to a provider and a payment URL, and how the chosen bank's
 * app is opened. SbpRepository gets an OkHttp client whose interceptor answers every request with
 * a fixed JSON body and records the URL, so the tests can count the requests made.
 * PaymentProviderResolver writes its provider and result into holders that are read after
 * resolveProvider returns. openBankApp is checked through Robolectric's package manager, first
 * with no activity for the bank's scheme and then with one.
 */
package app.payment

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import app.sync.PaymentProviderResolver
import app.vpn.ui.SbpBankPicker
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import space.galberix.backend.BackendRunner

/** The SBP bank picker: a urlpay widget link becomes an NSPK link, which opens the chosen bank's app. */
@RunWith(BackendRunner::class)
class SbpBankPickerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widget = "https://urlpay.io/payment/widget/0123abcd-4567-89ef-0123-456789abcdef"
    private val asked = mutableListOf<String>()

    /** The widget's answers come from here: no request leaves the test. */
    private fun repository(qrPayload: String?, code: Int = 200) = SbpRepository(app, OkHttpClient.Builder().addInterceptor { chain ->
        asked += chain.request().url.toString()
        // A null payload gives a data object with no qrpayload key.
        val body = if (qrPayload == null) "{\"data\":{}}" else "{\"data\":{\"qrpayload\":\"$qrPayload\"}}"
        // The status code can be set, so an error answer can be tested with the same body.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
            .body(body.toResponseBody("application/json".toMediaType())).build()
    }.build())

    @Suppress("UNCHECKED_CAST")
    private fun resolve(repository: SbpRepository, url: String): Pair<String?, String?> {
        val provider = F.d_2.P(null) as F.c0_2<String?>
        val result = F.d_2.P(null) as F.c0_2<String?>
        val resolver = PaymentProviderResolver(repository, provider, F.d_2.P(null) as F.c0_2<String?>,
            F.d_2.P(null) as F.c0_2<String?>, F.d_2.P(false) as F.c0_2<Boolean>, result)
        // resolveProvider suspends, so runBlocking waits for it to finish before provider and
        // result are read.
        runBlocking { resolver.resolveProvider(PaymentRequest(url, "/balance", "/")) }
        return provider.value to result.value
    }

    @Test
    fun aUrlpayWidgetLinkBecomesItsNspkLink() {
        assertEquals("mulenpay" to "https://qr.nspk.ru/AD10006M?type=02", resolve(repository("https://qr.nspk.ru/AD10006M?type=02"), widget))
        // The widget is asked exactly once, at its own URL with /sbp added.
        assertEquals(listOf("$widget/sbp"), asked)
    }

    @Test
    fun aWidgetWithoutAnNspkLinkKeepsThePaymentLink() {
        // A payload on another host, or a 500 answer, leaves the widget URL itself as the result.
        assertEquals("mulenpay" to widget, resolve(repository("https://evil.example/pay"), widget))
        assertEquals("mulenpay" to widget, resolve(repository(null, code = 500), widget))
        // Other hosts are not asked at all.
        val platega = "https://pay.platega.io/order/1"
        assertEquals("platega" to platega, resolve(repository("https://qr.nspk.ru/x"), platega))
        // The two requests come from the two widget lookups; the link on the other host is
        // resolved without a request.
        assertEquals(2, asked.size)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theChosenBankOpensInItsAppOrTellsItIsNotInstalled() {
        // With checkActivities on, starting an intent with no matching activity fails, which the
        // picker reports as a toast.
        shadowOf(app).checkActivities(true)
        val sheet = Robolectric.buildActivity(Activity::class.java).create().get() // the picker's host
        val bank = SbpBank("Банк", "bank100000000111", "ru.bank.app", null)
        val events = mutableListOf<Any?>()
        val onEvent = w4.c_2 { events += it; Unit }
        val opened = F.d_2.P(false) as F.c0_2<Boolean>

        SbpBankPicker.openBankApp("https://qr.nspk.ru/AD10006M?type=02", sheet, onEvent, opened, F.d_2.P(false) as F.c0_2<Boolean>, bank)
        // The first attempt runs before any bank activity is registered, so the opened flag stays
        // false.
        assertFalse(opened.value)
        assertEquals("Приложение «Банк» не установлено", ShadowToast.getTextOfLatestToast())

        val component = ComponentName("ru.bank.app", "ru.bank.app.Pay")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        // A VIEW filter with the default category and the bank's scheme lets the bank intent
        // resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter("android.intent.action.VIEW").apply {
            addCategory("android.intent.category.DEFAULT")
            addDataScheme("bank100000000111")
        })
        SbpBankPicker.openBankApp("https://qr.nspk.ru/AD10006M?type=02", sheet, onEvent, opened, F.d_2.P(false) as F.c0_2<Boolean>, bank)
        val started = shadowOf(sheet).nextStartedActivity
        // The bank's scheme replaces https in the QR link, and the intent is pinned to the bank's
        // package.
        assertEquals("bank100000000111://qr.nspk.ru/AD10006M?type=02", started.dataString)
        assertEquals("ru.bank.app", started.`package`)
        assertTrue(opened.value)
        // A successful open reports a single click event.
        assertEquals(listOf("click"), events)
    }
}
