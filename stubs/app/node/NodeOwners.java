// Stand-in for an invented name of androidx.compose.ui.node.DelegatableNodeKt.requireOwner (Compose internal): the owner (host view) a node is attached to.
package app.node;

import app.interop.FocusInteropNode;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object requireOwner(FocusInteropNode node) {
        Object owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }
}
