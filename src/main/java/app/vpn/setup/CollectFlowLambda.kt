package app.vpn.setup

import F.o0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [scope] after the switch to the requested context.
 */
internal class CollectFlowLambda(
    private val flow: Flow<*>,
    private val scope: o0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Tag 1 marks this collector as the switched-context path; the direct path passes 0.
        flow.collect(Failure(scope, 1))
    }

}
