// Stand-in for a readable alias of androidx.compose.foundation.shape.RoundedCornerShape: a Shape that hands on to the real one.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class CornerShape(@JvmField val s: RoundedCornerShape) : Shape by s {
    override fun equals(other: Any?): Boolean = other is CornerShape && other.s == s

    override fun hashCode(): Int = s.hashCode()
}
