package app.autostart

import androidx.compose.runtime.MutableState
import app.sync.ReportSender
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the support report typed into [text], with the log attached when [includeLog] is set, and
 * leaves the outcome in [status]: [Sent] (the draft is cleared) or [Failed] with the reason.
 */
suspend fun sendSupportReport(
    sender: ReportSender,
    text: MutableState<String>,
    includeLog: MutableState<Boolean>,
    status: MutableState<SendState>,
) {
    try {
        sender.sendReport(text.value.trim(), includeLog.value)
        text.value = ""
        status.value = Sent
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        status.value = Failed(e.message ?: "не отправилось")
    }
}
