package screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Effect of the connection status line: while the screen is started, it sets [now] to the current
 * time once a second, so the connected-for timer ticks. Started by the effect helper as a
 * (scope, continuation) function.
 */
class TickerEffect(
    private val lifecycle: Lifecycle,
    private val now: F.h0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : w4.e_2 {
    private val body: suspend () -> Unit = {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                now.h(System.currentTimeMillis())
                delay(1000)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
