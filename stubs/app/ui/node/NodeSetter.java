// Stand-in for an invented name of the ComposeUiNode setter lambdas (a Function2): q0.i_2 implements it.
package app.ui.node;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface NodeSetter extends Function2 {
}
