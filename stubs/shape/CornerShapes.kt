// Stand-in for a readable alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (rounded(dp) = RoundedCornerShape, CIRCLE = CircleShape).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmField val CIRCLE = CornerShape(CircleShape)

    @JvmStatic fun rounded(size: Float): CornerShape = CornerShape(RoundedCornerShape(size.dp))
}
