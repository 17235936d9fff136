// Stand-in for an invented name of the ComposeUiNode constructor lambda (a Function0): q0.j_2 implements it.
package app.node;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface NodeContentFunction extends Function0 {
}
