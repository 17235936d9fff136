// Stand-in for the minifier's merge of androidx.compose.ui.graphics.ColorKt and RectangleShapeKt (colors as packed longs).
package Y

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver

object K_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic fun l(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
