/*
 * Feeds each event of events to a ReportEventHandler built with flow, suspending while collection
 * runs.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow

private class ResetFlowJob(
    private val events: Flow<Any?>,
    private val flow: MutableState<Any?>,
) {
    suspend fun run() {
        events.collect(ReportEventHandler(flow, 1))
    }
}
