/*
 * Calls the home view model's onResume each time the lifecycle enters RESUMED, and suspends until
 * the call is cancelled.
 */
package app.sync

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.home.HomeViewModel

class ResumeWatcher(
    private val lifecycleOwner: Lifecycle,
    private val visibleState: MutableState<Boolean>,
    private val action: HomeViewModel
) {
    suspend operator fun invoke() {
        // The flag is read only once, so later changes to it have no effect.
        if (!visibleState.value) return
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            action.onResume()
        }
    }
}
