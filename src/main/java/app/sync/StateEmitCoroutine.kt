/*
 * Suspends while collecting refreshRequests, handing each value to a ReportEventHandler built with
 * target.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.payment.CabinetWebController

suspend fun CabinetWebController.emitState(target: MutableState<Any?>) {
    this.refreshRequests.collect(
        ReportEventHandler(target,2)
    )
}
