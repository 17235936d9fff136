/*
 * Waits 20 seconds and reports a payment-page error if the page still has not started.
 */
package app.payment

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.log.Log2
import app.payment.PaymentViewModel as PaymentErrorListener
import kotlinx.coroutines.delay

internal suspend fun PaymentTimeoutJob(
    url: String,
    callback: PaymentErrorListener,
    isLoading: MutableState<Boolean>,
    paymentUrl: MutableState<String?>,
) {
    // Cancelling the job during this delay skips the check.
    delay(20000)
    // если страница так и не стартанула — даём ошибку
    if (isLoading.value && paymentUrl.value == null) {
        // Only the URL host is logged.
        Log2.warn("DemoPay", "оплата: страница не загрузилась за 20 с: ${Uri.parse(url).host}", null)
        callback.showError("Страница оплаты не отвечает")
    }
}
