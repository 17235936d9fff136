/*
 * Turns a payment request into UI state. It picks a provider name from the link's host, publishes
 * the page URL and back path, then resolves the link through SbpQrLinkResolver. The resolved link,
 * or the original if none comes back, goes to resultFlow. A loading flag brackets the resolve.
 */
package app.sync

import android.net.Uri
import app.payment.PaymentRequest
import app.payment.SbpQrLinkResolver
import app.payment.SbpRepository

class PaymentProviderResolver(
    val client: SbpRepository,
    val providerFlow: F.c0_2<String?>,
    val labelFlow: F.c0_2<String?>,
    val hintFlow: F.c0_2<String?>,
    val loadingFlow: F.c0_2<Boolean>,
    val resultFlow: F.c0_2<String?>,
) : L4.i_2<Any?> {
    /**
     * Any value that is not a PaymentRequest throws ClassCastException here.
     */
    override suspend fun h(obj: Any?) {
        resolveProvider(obj as PaymentRequest)
    }

    suspend fun resolveProvider(receiver: PaymentRequest) {
        val orderId = receiver.url
        // A link with no host gives an empty string, which matches no provider and leaves the name
        // null.
        val classMarker = Uri.parse(orderId).host.orEmpty()
        // The payment provider is picked from the host of the payment link
        val amount = when {
            // This is an exact match, so the host "urlpay.io" gives "mulenpay".
            classMarker == "urlpay.io" -> "mulenpay"
            F4.w_2.f(classMarker, "platega.io") || F4.w_2.f(classMarker, "nspk.ru") -> "platega"
            else -> null
        }
        providerFlow.value = amount
        labelFlow.value = receiver.pageUrl
        hintFlow.value = receiver.backPath
        // Loading is cleared on both success and exception, so it cannot stay true after a
        // failure.
        loadingFlow.value = true
        try {
            val await = I4.D_2.E(
                P4.d_2.j,
                { SbpQrLinkResolver(client, orderId, null).invokeSuspend(Unit) as String? },
            )
            // A null from the resolver falls back to the original link.
            val primaryFallback = await ?: orderId
            loadingFlow.value = false
            resultFlow.value = primaryFallback
        } catch (e: Throwable) {
            loadingFlow.value = false
            throw e
        }
    }
}
