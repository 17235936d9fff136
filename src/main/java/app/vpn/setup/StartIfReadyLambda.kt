/*
 * Decides how one collection pass runs. The flow is collected either on the calling coroutine or,
 * through CollectFlowLambda, inside the given context via withContext. Both paths collect into a
 * Failure built on the same o0_2 receiver.
 */
package app.vpn.setup

import F.o0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] directly when no extra context is given, otherwise inside [context].
 */
internal class StartIfReadyLambda(
    private val context: CoroutineContext,
    private val flow: Flow<*>,
    private val scope: o0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An empty context would make withContext change nothing, so the flow is collected in
        // place; Failure gets mode 0 here, and CollectFlowLambda gives it mode 1.
        val ready = context == EmptyCoroutineContext
        if (ready) {
            flow.collect(Failure(scope, 0))
        } else {
            withContext(context, CollectFlowLambda(flow, scope))
        }
    }

}
