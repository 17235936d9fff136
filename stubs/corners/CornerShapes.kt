// Stand-in for a readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (roundedCorners(dp) = RoundedCornerShape).
package corners

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic fun roundedCorners(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
