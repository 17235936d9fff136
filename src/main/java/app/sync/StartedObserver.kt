/*
 * Collects link results only while the activity is at least STARTED: repeatOnLifecycle cancels the
 * collection on stop and starts it again on each start.
 */
package app.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import space.galberix.android.MainActivity

internal class StartedObserver(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            app.sync.StartedFlowCollector(activity).invoke()
        }
    }
}
