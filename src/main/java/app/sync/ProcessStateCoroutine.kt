package app.sync

import androidx.compose.runtime.MutableState
import app.payment.CabinetWebController
import app.payment.SbpRepository

private suspend fun CabinetWebController.processState(
    repository: SbpRepository,
    message: MutableState<String?>,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    ready: MutableState<Boolean>,
    launching: MutableState<Boolean>,
) {
    // Suspends while events keeps emitting; every event goes to one resolver holding the five
    // state holders.
    events.collect(
        PaymentProviderResolver(
            state = repository,
            message = message,
            loading = loading,
            failed = failed,
            ready = ready,
            launching = launching,
        )
    )
}
