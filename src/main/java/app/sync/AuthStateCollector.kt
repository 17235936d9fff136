package app.sync

import androidx.compose.runtime.MutableState
import space.galberix.android.MainActivity

/** Выставляет в [flow], вернул ли контейнер приложения непустой результат. */
private class AuthStateCollector(private val activity: MainActivity) {
    suspend fun run(flow: MutableState<Boolean>) {
        val deviceId = activity.getAppContainer().fetchTelegramConfig()
        // Only non-null matters here; the fetched value itself is dropped.
        flow.value = deviceId != null
    }
}
