// Stand-in for the minifier's name of androidx.compose.foundation.layout.PaddingKt (dp as floats; masks as in the $default calls).
package androidx.compose.foundation.layout

import R.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): o_2 =
        o_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 = o_2.of(
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
    )

    @JvmStatic fun f(modifier: Modifier, horizontal: Float, vertical: Float): o_2 =
        o_2.of(modifier.padding(horizontal.dp, vertical.dp))

    @JvmStatic fun g(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): o_2 = o_2.of(
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
    )

    @JvmStatic fun e(modifier: Modifier, all: Float): o_2 = o_2.of(modifier.padding(all.dp))

    @JvmStatic fun a(start: Float, top: Float, end: Float, bottom: Float): q.X_2 = q.X_2(start, top, end, bottom)
}
