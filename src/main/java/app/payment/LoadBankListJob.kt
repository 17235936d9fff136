/*
 * Loads the SBP bank list on the IO dispatcher and publishes it to a produceState holder.
 */
package app.payment

import androidx.compose.runtime.ProduceStateScope
import app.log.Log2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** загружает список банков в фоне. */
internal suspend fun LoadBankListJob(
    stateHolder: ProduceStateScope<List<SbpBank>?>,
    api: SbpRepository,
) {
    val result = runCatching { withContext(Dispatchers.IO) { runJob(BankListLoadJob(api, null)) as List<SbpBank>? } }
    result.exceptionOrNull()?.let {
        // Cancellation is rethrown instead of being logged and turned into an empty list.
        if (it is CancellationException) throw it
        Log2.warn("DemoPay", "справочник банков СБП не загрузился", it)
    }
    // Failure yields an empty list, while success can still publish null if the job returns null.
    stateHolder.value = if (result.isFailure) emptyList() else result.getOrNull()
}
