/*
 * Waits for the first state value that process accepts and returns that value.
 */
package app.sync

import app.payment.CabinetWebController
import kotlinx.coroutines.flow.first

private suspend fun CabinetWebController.refreshSession(): PaymentUrlState {
    return state.first { value -> process(value) }
}
