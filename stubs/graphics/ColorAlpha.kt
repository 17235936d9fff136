// Stand-in for a readable alias of androidx.compose.ui.graphics.Color helpers on packed colors (withAlpha = copy(alpha), alpha = getAlpha, TRANSPARENT): hands on to the minifier's Y.t_2.
package graphics

import androidx.compose.ui.graphics.Color

object ColorAlpha {
    @JvmField val TRANSPARENT: Long = Y.t_2.f

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Y.t_2.c(color, alpha)

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
