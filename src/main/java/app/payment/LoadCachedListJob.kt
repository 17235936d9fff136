package app.payment

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadCachedListJob(
    listState: ProduceStateScope<List<AppEntry>?>,
    sourceList: MutableState<List<AppEntry>?>,
    context: Context,
) {
    // A null source list stays null. Icons are loaded on Dispatchers.IO.
    listState.value = sourceList.value?.let { pkgs ->
        withContext(Dispatchers.IO) { AppIconLoader(context, pkgs) }
    }
}
