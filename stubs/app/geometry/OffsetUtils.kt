// Stand-in for the static members of androidx.compose.ui.geometry.Offset under an invented name (offsets as packed longs).
package app.geometry

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmStatic
    fun getX(offset: Long): Float = Offset(offset).x

    @JvmStatic
    fun getY(offset: Long): Float = Offset(offset).y
}
