// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode (its Companion as static fields).
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNode {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNode() {
    }
}
