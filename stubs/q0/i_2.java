// Stand-in for the minifier's name of the ComposeUiNode setter lambdas (Function2): hands on to the real setter (and answers for the invented names of the type).
package q0;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 implements Function2, node.NodeSetter, app.node.NodeSetter, app.ui.node.NodeSetter {
    public final Function2 f;

    public i_2(Function2 f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return f.invoke(node, value);
    }
}
