/*
 * Runs an action through the view model's error handling with the busy flag set; the finally block
 * clears the flag even if the action throws or is cancelled.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope

internal class LoadingWrapper(
    private val viewModel: LoginViewModel,
    private val action: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.busyMutable.value = true
        try {
            viewModel.runWithErrorHandling(action)
        } finally {
            viewModel.busyMutable.value = false
        }
    }
}
