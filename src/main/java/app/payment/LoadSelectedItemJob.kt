/*
 * Loads the selected bank's logo on the IO dispatcher and publishes it.
 */
package app.payment

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadSelectedItemJob(
    stateHolder: ProduceStateScope<Y.g_2?>,
    bank: SbpBank,
    repository: SbpRepository,
) {
    // With no logo URL nothing loads and the state becomes null.
    stateHolder.value = bank.logoUrl?.let { url ->
        withContext(Dispatchers.IO) { runJob(BankLogoLoadJob(repository, url, null)) as Y.g_2? }
    }
}
