/*
 * Suspending function object that returns whatever the deferred worker completes with; if the
 * worker failed, await rethrows its exception here.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Awaits the result of [worker].
 */
internal class RefreshLambda(
    private val worker: Deferred<*>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return worker.await()
    }

}
