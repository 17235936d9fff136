package screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the TV main screen: moves focus to the ring once it is shown. Started by the effect
 * helper as a (scope, continuation) function.
 */
class RequestFocusEffect(
    private val focusRequester: W.o_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : w4.e_2 {
    private val body: suspend () -> Unit = {
        focusRequester.b()
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
