package app.sync

import space.galberix.android.MainActivity

internal class StartedFlowCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; every intent-bus emission goes to this single
        // LinkIntentHandler.
        activity.appContainer.intentBus.flow.collect(app.sync.LinkIntentHandler(activity))
    }
}
