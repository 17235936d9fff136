// Stand-in for the minifier's name of androidx.compose.ui.graphics.vector.ImageVector: holds the real vector.
package e0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val v: ImageVector) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.v == v

    override fun hashCode(): Int = v.hashCode()
}
