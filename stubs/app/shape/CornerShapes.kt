// Stand-in for a readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded(dp) = RoundedCornerShape).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic fun rounded(size: Float): CornerShape = CornerShape(RoundedCornerShape(size.dp))
}
