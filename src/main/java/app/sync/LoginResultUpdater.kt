/*
 * Polls code login once for the key; success or linked both report true to the callback and clear
 * the dialog state, while an error stores a dialog state carrying its message.
 */
package app.sync

import androidx.compose.runtime.MutableState
import login.CodeLoginError
import login.CodeLoginLinked
import login.CodeLoginSuccess
import space.galberix.android.MainActivity
import app.home.LinkDialogState

/** Один опрос входа по коду: при успехе вызывает callback, иначе показывает ошибку. */
class LoginResultUpdater(
    private val activity: MainActivity,
    private val key: String,
    private val callback: (Boolean) -> Unit, private val state: MutableState<LinkDialogState?>
) {
    suspend operator fun invoke() {
        val client = activity.authService().codeLogin
        var error: LinkDialogState? = null
        when (val r = client.poll(key)) {
            is CodeLoginSuccess -> callback(true)
            is CodeLoginLinked -> callback(true)
            is CodeLoginError -> error = LinkDialogState(1, r.message, key, false)
        }
        // Assigned after every poll, so a successful poll also clears an earlier error.
        state.value = error
    }
}
