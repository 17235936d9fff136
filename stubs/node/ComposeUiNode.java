// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode (its Companion as a static field).
package node;

public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
