/*
 * Runs a PushSyncTask and yields null if it takes over fifteen seconds.
 */
package app.sync

import kotlinx.coroutines.withTimeoutOrNull
import space.galberix.android.CrazyMessagingService

class DelayedSync(private val service: CrazyMessagingService) {
    suspend fun run() = withTimeoutOrNull(15_000L) { PushSyncTask(service).run() }
}
