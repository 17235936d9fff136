package app.actions

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.sync.SupportRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the photo picked in the support chat (ChatScreenContent kind 0, which has set [sending]
 * and cleared [error] already); on success the chat is loaded again, a failure shows its message.
 */
class SendPhoto(
    private val repository: SupportRepository,
    private val context: Context,
    private val uri: Uri,
    private val photos: SnapshotStateList<String>,
    private val feed: MutableState<SupportFeed?>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { repository.sendImage(context, uri) }
            .onSuccess { loadMessages(repository, photos, feed, loading) }
            .onFailure { error.value = it.message }
        sending.value = false
    }
}
