// Stand-in for the minifier's name of androidx.compose.foundation.shape.RoundedCornerShapeKt (a(dp) = RoundedCornerShape, a = CircleShape).
package v

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
