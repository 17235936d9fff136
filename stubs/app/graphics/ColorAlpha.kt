// Stand-in for a readable alias of androidx.compose.ui.graphics.Color helpers on packed colors (withAlpha = copy(alpha), alpha = getAlpha, TRANSPARENT, value = White): hands on to the minifier's Y.t_2.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorAlpha {
    @JvmField val TRANSPARENT: Long = Y.t_2.f

    // The light backdrop of the QR code (white).
    @JvmField val value: Long = Y.t_2.c

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Y.t_2.c(color, alpha)

    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
