package app.payment

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadSelectedItemJob(
    stateHolder: ProduceStateScope<BankLogo?>,
    bank: BankOption,
    repository: BankRepository,
) {
    // A null logoUrl yields a null logo with no IO. Otherwise the load runs on Dispatchers.IO.
    stateHolder.value = bank.logoUrl?.let { url ->
        withContext(Dispatchers.IO) { BankLogoLoadJob(repository, url) }
    }
}
