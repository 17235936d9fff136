package app.payment

import androidx.compose.runtime.MutableState

/** The payment page's loading flag and error message, shared by its web client and its timeout job. */
class PaymentViewModel(@JvmField val loading: MutableState<Boolean>, @JvmField val error: MutableState<String?>) {
    /** Stops the spinner and shows [message] in place of the page. */
    fun showError(message: String) {
        loading.value = false
        error.value = message
    }
}
