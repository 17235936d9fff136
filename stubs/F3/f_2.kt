// Stand-in for the minifier's name of androidx.compose.ui.graphics.Brush.Companion (l = verticalGradient over boxed colours, default bounds and tile mode): hands on to it.
package F3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object f_2 {
    @JvmStatic fun l(colors: List<*>): Brush =
        Brush.verticalGradient(colors.map { if (it is Y.t_2) Color(it.a.toULong()) else it as Color })
}
