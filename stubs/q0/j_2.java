// Stand-in for the minifier's name of the ComposeUiNode constructor lambda (Function0): hands on to the real one (and answers for the invented names of the type).
package q0;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class j_2 implements Function0, node.NodeConstructor, node.ComposeNodeFactory, app.node.NodeConstructor,
        app.node.NodeContentFunction, app.ui.node.NodeContentFunction {
    public final Function0 f;

    public j_2(Function0 f) {
        this.f = f;
    }

    @Override
    public Object invoke() {
        return f.invoke();
    }
}
