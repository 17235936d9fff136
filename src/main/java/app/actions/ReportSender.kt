/*
 * Sends a support message and, on success, reloads the message feed through loadMessages. On
 * failure it logs a warning and drops the message from the pending list. It puts the text back
 * into the input field if that field is still empty, and shows an error.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.log.Log2
import app.sync.SupportRepository

suspend fun reportSender(store: SupportRepository, username: String, pendingMap: SnapshotStateList<String>, sendingState: MutableState<SupportFeed?>, retryState: MutableState<Boolean>, nameState: MutableState<String>, errorState: MutableState<String?>) {
    runCatching {
        store.sendSupportMessage(username)
    }.onSuccess {
        loadMessages(store, pendingMap, sendingState, retryState)
    }.onFailure { e ->
        Log2.warn("Support", "сообщение не отправилось", e)
        pendingMap.remove(username)
        // Give the text back to the input field so it is not lost
        if (nameState.value.isEmpty()) nameState.value = username
        errorState.value = "Не удалось отправить сообщение"
    }
}
