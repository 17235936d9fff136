// Stand-in for the minifier's name of androidx.compose.ui.node.NodeCoordinator (Q.t = tail attached, j = measured size packed
// as width << 32 | height, J = localToWindow on a packed offset): hands on to the public layout coordinates.
package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class u_2(@JvmField val coordinates: LayoutCoordinates) {
    @JvmField val Q = Tail(coordinates.isAttached)

    @JvmField val j: Long = (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)

    fun J(relativeToLocal: Long): Long {
        val local = Offset(Float.fromBits((relativeToLocal shr 32).toInt()), Float.fromBits(relativeToLocal.toInt()))
        val window = coordinates.localToWindow(local)
        return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xffffffffL)
    }

    class Tail(@JvmField val t: Boolean)
}
