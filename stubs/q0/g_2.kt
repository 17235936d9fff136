// Stand-in for the minifier's name of androidx.compose.ui.node.DelegatableNodeKt (v = requireLayoutNode, whose node chain's
// outer coordinator is read as D.c): the layout node is seen through the node's public layout coordinates; b = push the
// children of a node (addLayoutNodeChildren), f = pop the next node of a stack (null when empty), over the Java's own node chains.
package q0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object g_2 {
    @JvmStatic fun v(node: DelegatableNode): LayoutNodeView = LayoutNodeView(node.requireLayoutCoordinates())

    /** The children of [node] are its child chain, pushed in order, so the last one is visited first. */
    @JvmStatic fun b(stack: H.d_2, node: R.n_2) {
        var child = node.m_3
        while (child != null) {
            stack.b(child)
            child = child.m_3
        }
    }

    @JvmStatic fun f(stack: H.d_2?): R.n_2? = if (stack == null || !stack.m()) null else stack.o(stack.j - 1) as R.n_2

    class LayoutNodeView(coordinates: LayoutCoordinates) {
        @JvmField val D = NodeChainView(coordinates)
    }

    class NodeChainView(coordinates: LayoutCoordinates) {
        @JvmField val c = u_2(coordinates)
    }
}
