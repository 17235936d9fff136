/*
 * Runs DeviceSubscriptionTask with kind 1 through the session's callWithAuth and returns its
 * ReplaceLocalResponse as a Result; any exception thrown on the way, including a failed cast,
 * becomes a failure.
 */
package app.sync

import space.galberix.core.api.ReplaceLocalResponse

internal class ReplaceLocalFetcher(
    private val repository: HomeRepository,
    private val key: String,
) {
    suspend operator fun invoke(): Result<ReplaceLocalResponse> =
        runCatching {
            repository.session.callWithAuth(DeviceSubscriptionTask(repository, key, 1)) as ReplaceLocalResponse
        }
}
