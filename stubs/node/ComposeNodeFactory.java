// Stand-in for an invented name of the ComposeUiNode constructor lambda (a Function0; q0.j_2 implements it), with Instance = ComposeUiNode.Companion.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface ComposeNodeFactory extends Function0 {
    ComposeUiNode.Companion Instance = ComposeUiNode.Companion;
}
