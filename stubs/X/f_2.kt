// Stand-in for the minifier's name of androidx.compose.ui.geometry.Size's getters on the packed value (d = width, b = height).
package X

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic fun d(size: Long): Float = Size(size).width

    @JvmStatic fun b(size: Long): Float = Size(size).height
}
