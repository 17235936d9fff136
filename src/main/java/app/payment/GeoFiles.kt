package app.payment

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The cabinet page's "CrazyNative" bridge: its first message registers the reply proxy, makes the
 * loading page ready (and sends a queued path), 'painted' ends the pending navigation's paint wait,
 * 'navigated' acknowledges it; a request carrying a method and an id is answered by [BridgeReplyJob].
 */
internal class GeoFiles(private val controller: CabinetWebController) : WebViewCompat.WebMessageListener {
    override fun onPostMessage(
        view: WebView, message: WebMessageCompat, sourceOrigin: Uri, isMainFrame: Boolean,
        replyProxy: JavaScriptReplyProxy,
    ) {
        if (controller.messenger == null) {
            controller.messenger = replyProxy
            controller.uiState.compareAndSet(LoadingState, AccountKind)
            controller.queuedPath?.let { controller.queuedPath = null; controller.pushNavigation(it, false) }
        }
        val json = runCatching { JSONObject(message.data) }.getOrNull()
        // A request (a method and an id) gets its reply from the session's handler.
        if (json != null && json.has("method") && json.has("id")) {
            controller.ioScope.launch { BridgeReplyJob(controller.sessionState, json.getString("method"), json.getString("id"), replyProxy) }
            return
        }
        when (json?.optString("type")) {
            "painted" -> {
                val pending = controller.pendingNavigation
                if (pending != null && !pending.third) controller.pendingNavigation = pending.copy(third = true)
                controller.mainHandler.removeCallbacks(controller.paintCheckTask)
                controller.paintEvents.tryEmit(Unit)
            }
            "navigated" -> { controller.navigationVersion.value++; controller.navigationAck?.complete(Unit) }
        }
    }
}
