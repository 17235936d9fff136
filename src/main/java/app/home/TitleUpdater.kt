package app.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Effect of the home header, keyed on the switch target [title]: a new target is remembered in
 * [lastTitle] with the time it appeared in [shownAt]; once the target is gone, the remembered one
 * stays until it has been shown for [MIN_SHOWN_MS], then it is cleared, so a quick switch still
 * shows "Switching" for a moment. Started by the effect helper as a (scope, continuation) function.
 */
class TitleUpdater(
    private val title: String?,
    private val lastTitle: F.c0_2<Any?>,
    private val shownAt: F.h0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : w4.e_2 {
    private val body: suspend () -> Unit = {
        if (title != null) {
            lastTitle.value = title
            shownAt.h(System.currentTimeMillis())
        } else if (lastTitle.value != null) {
            val left = MIN_SHOWN_MS - (System.currentTimeMillis() - shownAt.g())
            if (left > 0) delay(left)
            lastTitle.value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    companion object {
        const val MIN_SHOWN_MS = 1500L
    }
}
