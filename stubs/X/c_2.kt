// Stand-in for the minifier's name of androidx.compose.ui.geometry.Offset's getters on the packed value (d = x, e = y).
package X

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Offset(offset).x

    @JvmStatic fun e(offset: Long): Float = Offset(offset).y
}
