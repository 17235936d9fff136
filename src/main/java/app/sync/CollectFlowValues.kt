/*
 * Suspends until the UI state equals AccountKind while the navigation version exceeds limit, then
 * returns true; combine re-checks whenever either flow emits.
 */
package app.sync

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.payment.AccountKind
import app.payment.CabinetWebController

/** Объединяет два потока и ждёт первого значения, удовлетворяющего условию. */
class CollectFlowValues(
    private val owner: CabinetWebController,
    private val limit: Int
) {
    suspend operator fun invoke(
    ): Boolean =
        combine(owner.uiStateFlow, owner.navigationVersion) { state, version -> state == AccountKind && version > limit }
            .first { it }
}
