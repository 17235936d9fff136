// Stand-in for the minifier's name of produceState's effect body (SnapshotStateKt__ProduceStateKt$produceState$1$1): runs the producer on a ProduceStateScope over the state, as the library does.
package F

import androidx.compose.runtime.MutableState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
class R0_2(private val producer: Any?, private val state: Any?, continuation: Any?) : w4.e_2 {
    override fun k(p1: Any?, p2: Any?): Any? {
        val scope = Scope(state as MutableState<Any?>, (p1 as CoroutineScope).coroutineContext)
        return (producer as (Any?, Any?) -> Any?).invoke(scope, p2)
    }

    private class Scope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
        o0_2, MutableState<Any?> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
