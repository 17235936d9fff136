// Stand-in for the minifier's name of androidx.compose.foundation.BorderKt (b = border; width in dp as a float, color as a packed long).
package T2

import R.o_2
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object k_2 {
    @JvmStatic fun b(modifier: Modifier, width: Float, color: Long, shape: Shape): o_2 =
        o_2.of(modifier.border(width.dp, Color(color.toULong()), shape))
}
