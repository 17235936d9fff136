// Stand-in for the minifier's name of androidx.compose.ui.node.DelegatableNodeKt (v = requireLayoutNode, whose node chain's
// outer coordinator is read as D.c): the layout node is seen through the node's public layout coordinates.
package q0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object g_2 {
    @JvmStatic fun v(node: DelegatableNode): LayoutNodeView = LayoutNodeView(node.requireLayoutCoordinates())

    class LayoutNodeView(coordinates: LayoutCoordinates) {
        @JvmField val D = NodeChainView(coordinates)
    }

    class NodeChainView(coordinates: LayoutCoordinates) {
        @JvmField val c = u_2(coordinates)
    }
}
