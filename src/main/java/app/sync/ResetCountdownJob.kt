/*
 * Uses the id in countdownFlow for a CollectFlowValues run capped at 1.5 s, then clears results,
 * error, loading and countdown.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.payment.CabinetWebController
import kotlinx.coroutines.withTimeoutOrNull

class ResetCountdownJob(
    private val api: CabinetWebController,
    private val countdownFlow: MutableState<Int?>,
    private val resultFlow: MutableState<List<Any>?>,
    private val errorFlow: MutableState<String?>,
    private val loadingFlow: MutableState<Boolean>,
) {
    suspend fun run() {
        val deviceId = countdownFlow.value ?: return
        // A timeout just yields null, so the resets below run whether the call finished or not.
        withTimeoutOrNull(1_500L) { CollectFlowValues(api, deviceId)() }
        resultFlow.value = emptyList()
        errorFlow.value = null
        loadingFlow.value = false
        countdownFlow.value = null
    }
}
