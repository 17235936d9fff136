// Stand-in for androidx.compose.ui.graphics.SolidColor under an invented name, built from Java with the packed colour value.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidBrush(value: Long) {
    @JvmField val brush: Brush = SolidColor(Color(value.toULong()))
}
