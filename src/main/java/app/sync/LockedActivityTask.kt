package app.sync

import kotlinx.coroutines.sync.withLock
import space.galberix.android.MainActivity

internal class LockedActivityTask(private val activity:MainActivity, private val name:String, private val initialFlag:Boolean, private val secondaryFlag:Boolean) {
    /**
     * The lock is released even if handleLoginLink throws, so later calls are not blocked.
     */
    suspend operator fun invoke() {
        // Выполняется под общим замком MainActivity, по одному вызову за раз.
        MainActivity.linkMutex.withLock { activity.loginWithLink(name, initialFlag, secondaryFlag) }
    }
}
