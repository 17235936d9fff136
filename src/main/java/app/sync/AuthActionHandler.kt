/*
 * Dispatches an action string to an auth step and returns a result map; "logout" only sets the
 * shared flag true, and unknown actions yield an error entry.
 */
package app.sync

import androidx.compose.runtime.MutableState
import space.galberix.android.MainActivity

class AuthActionHandler(
    private val activity: MainActivity, private val state: MutableState<Boolean>
) {
    suspend operator fun invoke(action: String): Map<String, Any?> {
        return when (action) {
            "google_link" -> activity.linkGoogle()
            "logout" -> { state.value = true; mapOf("ok" to true) }
            else -> mapOf("error" to "unsupported")
        }
    }
}
