// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode (its Companion as static fields).
package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactory {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNodeFactory() {
    }
}
