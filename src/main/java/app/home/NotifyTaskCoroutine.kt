/*
 * Collects the view model's events with a NotifyTask, suspending until cancelled, since a
 * SharedFlow never completes.
 */
package app.home

import android.content.Context

class NotifyTaskCoroutine(
    private val viewModel: HomeViewModel,
    private val onDone: suspend () -> Unit,
    private val context: Context,
) {
    suspend fun run() {
        viewModel.events.collect(NotifyTask(onDone = onDone, context = context))
    }
}
