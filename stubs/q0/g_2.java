// Stand-in for the minifier's name of androidx.compose.ui.node.DelegatableNodeKt (the node traversal helpers): b = push the children of a node (addLayoutNodeChildren), f = pop the next node of a stack (null when empty).
package q0;

public final class g_2 {
    private g_2() {
    }

    // Children are the node's child chain, pushed in order, so the last one is visited first.
    public static void b(H.d_2 stack, R.n_2 node) {
        for (R.n_2 child = node.m_3; child != null; child = child.m_3) {
            stack.b(child);
        }
    }

    public static R.n_2 f(H.d_2 stack) {
        if (stack == null || !stack.m()) {
            return null;
        }
        return (R.n_2) stack.o(stack.j - 1);
    }
}
