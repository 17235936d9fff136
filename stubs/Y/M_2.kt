// Stand-in for the minifier's name of androidx.compose.ui.graphics.GraphicsLayerScope: holds the real scope (c = alpha, j = scaleX, l = scaleY; i(value) taken as rotationZ, its only call has no creator).
package Y

import androidx.compose.ui.graphics.GraphicsLayerScope

class M_2(@JvmField val s: GraphicsLayerScope) {
    val i: Float
        get() = s.scaleX

    fun c(alpha: Float) {
        s.alpha = alpha
    }

    fun j(scaleX: Float) {
        s.scaleX = scaleX
    }

    fun i(rotationZ: Float) {
        s.rotationZ = rotationZ
    }

    fun l(scaleY: Float) {
        s.scaleY = scaleY
    }
}
