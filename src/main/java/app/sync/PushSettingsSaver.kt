/*
 * Sends a changed push-notification setting to the backend through an authenticated call and
 * writes the server's reply into a Compose state. If the call fails, it logs the error, restores
 * the fallback value and shows a short toast. Cancellation is rethrown, not handled as a failure.
 */
package app.sync

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.log.Log2 as Log
import kotlinx.coroutines.CancellationException
import space.galberix.core.api.PushSettingsDto

/** Сохраняет изменённые настройки уведомлений на бэкенде с откатом при ошибке. */
internal class PushSettingsSaver(
    private val repository: AppRepository,
    private val token: String,
    private val enabled: Boolean?,
    private val state: MutableState<PushSettingsDto?>,
    private val fallback: PushSettingsDto,
    private val context: Context,
) {
    /** Сохраняет настройки и откатывается к [fallback], если запрос не прошёл. */
    suspend fun save() {
        val result = runCatching {
            repository.authStore.callWithAuth { repository.api.updatePushSettings(token, enabled) }
        }
        result.onSuccess { state.value = it }
        result.onFailure { error ->
            if (error is CancellationException) throw error
            Log.warn("Push", "настройки уведомлений не сохранились", error)
            state.value = fallback
            Toast.makeText(context, "Не удалось сохранить — проверьте интернет", Toast.LENGTH_SHORT).show()
        }
    }
}
