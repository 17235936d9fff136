// Stand-in for the minifier's name of androidx.compose.ui.graphics.SolidColor (new S_2(packed color)): holds the real brush.
package Y

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class S_2(@JvmField val b: SolidColor) {
    constructor(color: Long) : this(SolidColor(Color(color.toULong())))

    companion object {
        @JvmStatic fun brush(brush: Any?): Brush? = when (brush) {
            is S_2 -> brush.b
            is Brush -> brush
            else -> null
        }
    }
}
