package screen

import android.content.Context
import app.home.HomeViewModel
import app.home.NotifyTaskCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Effect of the VPN screen: collects the view model's one-off events for as long as the screen is
 * shown (through [NotifyTaskCoroutine]). Started by the effect helper as a (scope, continuation)
 * function.
 */
class ScreenEffect(
    private val viewModel: HomeViewModel,
    private val onOpenSection: w4.c_2,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : w4.e_2 {
    private val body: suspend () -> Unit = {
        NotifyTaskCoroutine(viewModel, {}, context).run()
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
