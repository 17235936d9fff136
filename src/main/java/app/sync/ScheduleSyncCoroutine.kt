/*
 * Collects top-up results into a handler for stateFlow, but only when now is false.
 */
package app.sync

import app.payment.CabinetWebController

suspend fun CabinetWebController.scheduleSync(
    stateFlow: F.c0_2<*>,
    now: Boolean,
) {
    if (!now) {
        topUpResults.collect(ReportEventHandler(stateFlow, 0))
    }
}
