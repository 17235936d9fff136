// Stand-in for the minifier's name of androidx.compose.ui.graphics.drawscope.DrawScope: a DrawScope (of() wraps a real one, as the Canvas and drawBehind stand-ins must hand it over) with the short members the Java calls: b = size (packed), N = Dp.toPx; static r = drawRect, B = drawCircle ($default forms, R8 dropped the always-default arguments).
package a0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

interface d_2 : DrawScope {
    fun b(): Long = size.packedValue

    fun N(dp: Float): Float = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun of(scope: DrawScope): d_2 = scope as? d_2 ?: Of(scope)

        /** drawRect(color, topLeft, size); mask bits 1 and 2 default topLeft and size. */
        @JvmStatic
        fun r(scope: d_2, color: Long, topLeft: Long, size: Long, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            val area = if (mask and 4 != 0) scope.size else Size(size)
            scope.drawRect(Color(color.toULong()), origin, area)
        }

        /** drawCircle(color, radius, center, style); mask bits 1, 2 and 4 default radius, center and style. */
        @JvmStatic
        fun B(scope: d_2, color: Long, radius: Float, center: Long, style: h_2?, mask: Int) {
            val r = if (mask and 2 != 0) scope.size.minDimension / 2f else radius
            val c = if (mask and 4 != 0) scope.center else Offset(center)
            scope.drawCircle(Color(color.toULong()), r, c, style = if (mask and 16 != 0 || style == null) Fill else style.s)
        }
    }
}

private class Of(scope: DrawScope) : d_2, DrawScope by scope
