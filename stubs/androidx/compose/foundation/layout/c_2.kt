// Stand-in for the minifier's name of androidx.compose.foundation.layout.SizeKt (sizes in dp as floats; a/b/c are the whole-fill elements).
package androidx.compose.foundation.layout

import R.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a = o_2.of(Modifier.fillMaxWidth())
    @JvmField val b = o_2.of(Modifier.fillMaxHeight())
    @JvmField val c = o_2.of(Modifier.fillMaxSize())

    @JvmStatic fun i(modifier: Modifier, size: Float): o_2 = o_2.of(modifier.size(size.dp))

    @JvmStatic fun j(modifier: Modifier, width: Float, height: Float): o_2 = o_2.of(modifier.size(width.dp, height.dp))

    @JvmStatic fun l(width: Float): o_2 = o_2.of(Modifier.width(width.dp))

    @JvmStatic fun m(modifier: Modifier, max: Float): o_2 = o_2.of(modifier.widthIn(max = max.dp))

    @JvmStatic fun d(modifier: Modifier, height: Float): o_2 = o_2.of(modifier.height(height.dp))

    @JvmStatic fun b(modifier: Modifier): o_2 = o_2.of(modifier.fillMaxSize())

    @JvmStatic fun c(modifier: Modifier): o_2 = o_2.of(modifier.fillMaxWidth())

    // heightIn with the default mask of the call (bit 0: min, bit 1: max left unspecified).
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, mask: Int): o_2 = o_2.of(
        modifier.heightIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
    )
}
