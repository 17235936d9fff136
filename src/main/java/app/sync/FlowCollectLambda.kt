/*
 * Suspends while it collects the controller's visibilityFlow, passing every emitted value to a
 * single FlowCollectBlock built from the four shared Compose states and the constant 2. It returns
 * only when the flow completes or the coroutine is cancelled.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import app.payment.CabinetWebController

// Лямбда: собирает visibilityFlow в FlowCollectBlock
internal class FlowCollectLambda(
    private val viewModel: CabinetWebController,
    private val lastUserEmail: androidx.compose.runtime.MutableState<String?>,
    private val connected: androidx.compose.runtime.MutableState<Boolean>,
    private val currentScreen: androidx.compose.runtime.MutableState<Screen>,
    private val isFirstRun: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.visibilityFlow.collect(
            FlowCollectBlock(lastUserEmail, connected, currentScreen, isFirstRun, 2)
        )
    }
}
