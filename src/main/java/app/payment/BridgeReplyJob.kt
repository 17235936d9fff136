/*
 * Runs a named handler action and posts its result, or an error, back over the reply proxy as JSON
 * tagged with the request id.
 */
package app.payment

import app.sync.AuthActionHandler
import androidx.webkit.JavaScriptReplyProxy as ReplySender
import org.json.JSONObject
import java.util.concurrent.CancellationException

/** вызываем мост и отдаём результат (или ошибку) ответом. */
internal suspend fun BridgeReplyJob(
    handler: AuthActionHandler?,
    method: String,
    requestId: String,
    replySender: ReplySender,
) {
    val obj: Map<String, Any?> = if (handler == null) {
        mapOf("error" to "unsupported")
    } else try {
        handler(method)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so no error reply is posted for a stopped coroutine.
        throw e
    } catch (e: Exception) {
        mapOf("error" to (e.message ?: "error"))
    }
    val reply = JSONObject().put("type", "reply").put("id", requestId)
    // Result entries become top-level fields and can overwrite "type" or "id"; null values become
    // JSONObject.NULL so the key is kept.
    for ((key, value) in obj) reply.put(key, value ?: JSONObject.NULL)
    replySender.postMessage(reply.toString())
}
