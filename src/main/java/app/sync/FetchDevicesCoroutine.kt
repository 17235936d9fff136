/*
 * Fetches devices through an authenticated call, giving null when allowInProgress is true or the
 * call fails.
 */
package app.sync

import space.galberix.core.api.DevicesResponse
import kotlin.coroutines.cancellation.CancellationException

suspend fun HomeRepository.fetchDevices(allowInProgress: Boolean): DevicesResponse? {
    return if (allowInProgress) {
        null
    } else {
        // Cancellation is rethrown instead of being turned into null.
        runCatching { session.callWithAuth(ApiRequestCoroutine(this, 3)::invoke) as DevicesResponse }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
    }
}
