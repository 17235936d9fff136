/*
 * Feeds the controller's events into a PaymentProviderResolver that receives the repository and
 * the five Compose states passed in.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.payment.CabinetWebController
import app.payment.SbpRepository

suspend fun CabinetWebController.processState(
    repository: SbpRepository,
    message: MutableState<String?>,
    loading: MutableState<String?>,
    failed: MutableState<String?>,
    ready: MutableState<Boolean>,
    launching: MutableState<String?>,
) {
    // Each state is wrapped by F.c0_2.of before the resolver gets it; this call suspends until
    // collection ends.
    events.collect(
        PaymentProviderResolver(
            repository,
            F.c0_2.of(message),
            F.c0_2.of(loading),
            F.c0_2.of(failed),
            F.c0_2.of(ready),
            F.c0_2.of(launching),
        )
    )
}
