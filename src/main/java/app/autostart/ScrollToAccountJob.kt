package app.autostart

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings list's scroll effect, a LaunchedEffect body the Java screen builds with `new`: when
 * [scrollRequested] is set, scrolls the list to the account item at [index] (4, or 5 after the
 * notifications item).
 */
class ScrollToAccountJob(
    private val scrollRequested: Boolean,
    private val listState: LazyListState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : w4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun k(p1: Any?, p2: Any?): Any? = suspend {
        if (scrollRequested) listState.animateScrollToItem(index)
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
