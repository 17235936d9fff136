package app.autostart

import androidx.compose.runtime.MutableState
import app.diag.DiagReport
import app.log.Log2
import app.sync.ReportSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the support report preview (device header and collected logs) off the main thread and
 * shows it in [preview]. Built from Java with a null continuation and launched in a scope.
 */
class AutostartCheck(
    private val sender: ReportSender,
    private val preview: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preview.value = withContext(Dispatchers.IO) {
            DiagReport.build(sender.activity, sender.container) + "\n" + Log2.collectLogs(sender.logDir)
        }
    }
}
