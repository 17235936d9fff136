/*
 * Checks a handoff key through the API and, on success, publishes a PendingHandoff to the
 * activity's authResult; on failure it logs the error, may release the key and shows a toast
 * unless silent.
 */
package app.sync

import android.widget.Toast
import app.log.Log2
import java.util.concurrent.CancellationException
import space.galberix.android.MainActivity

class LinkVerifier(private val activity: MainActivity, private val key: String, private val silent: Boolean) {
    /** Проверяет ссылку на другой аккаунт и показывает событие подтверждения. */
    suspend fun verify()  {
        runCatching {
            activity.appContainer.api.inspectHandoff(key)
        }.onSuccess { account ->
            activity.authResult.value = PendingHandoff(key, account)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Log2.warn("Handoff", "ссылка в другой аккаунт не прошла проверку", error)
            // The key leaves handledLoginTokens only when the error is not a client error.
            if (!MainActivity.isClientError(error)) MainActivity.handledLoginTokens -= key
            if (!silent) Toast.makeText(activity, MainActivity.describeError(error), Toast.LENGTH_LONG).show()
        }
    }
}
