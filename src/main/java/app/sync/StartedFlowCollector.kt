package app.sync

import space.galberix.android.MainActivity

internal class StartedFlowCollector(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Suspends while collecting; every link parser result goes to this single
        // LinkIntentHandler.
        activity.appContainer.linkParser.channelFlow.collect(app.sync.LinkIntentHandler(activity))
    }
}
