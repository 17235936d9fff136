// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode (its Companion as static fields).
package app.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }
}
