package app.vpn.setup

import F.o0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each collected value into the produced state [scope]. [tag] tells the path apart:
 * 0 collects in place, 1 after the switch to another context; both write the same way.
 */
internal class Failure(private val scope: o0_2, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
