// Stand-in for androidx.compose.ui.graphics.RectangleShape under an invented holder name.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField val Rectangle: Shape = RectangleShape
}
