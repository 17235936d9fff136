// Stand-in for the minifier's name of androidx.compose.ui.node.ComposeUiNode (e = its Companion).
package q0;

import androidx.compose.ui.node.ComposeUiNode;

public final class l_2 {
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;

    private l_2() {
    }
}
