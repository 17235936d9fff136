/*
 * Turns the current bank list into ParsedRequest entries via AppIconLoader on the IO dispatcher
 * and publishes them.
 */
package app.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadCachedListJob(
    listState: ProduceStateScope<List<ParsedRequest>?>,
    sourceList: MutableState<List<SbpBank>?>,
    context: Context,
) {
    // A null bank list skips loading and publishes null; the list is read once per run.
    listState.value = sourceList.value?.let { pkgs ->
        withContext(Dispatchers.IO) { runJob(AppIconLoader(context, pkgs, null)) as List<ParsedRequest>? }
    }
}
