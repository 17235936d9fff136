/*
 * A suspend function object that, when invoked within a coroutine scope, collects the controller's
 * pageReady flow with a FlagHandler built from the view model.
 */
package app.sync

import app.home.HomeViewModel
import app.payment.CabinetWebController
import kotlinx.coroutines.CoroutineScope

internal class StatsCollectorLambda(
    private val owner: CabinetWebController,
    private val channel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.pageReady.collect(FlagHandler(channel, 0))
    }
}
