// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode.Companion (getters as static fields, several spellings): the same values as q0.k_2.
package app.node;

import q0.i_2;
import q0.j_2;
import q0.k_2;

public final class UiNodeCompanion {
    public static final j_2 CONSTRUCTOR = k_2.b;
    public static final i_2 SET_MEASURE_POLICY = k_2.f;
    public static final i_2 SET_COMPOSITION_LOCALS = k_2.e;
    public static final i_2 SET_COMPOSITE_KEY_HASH = k_2.g;
    public static final i_2 SET_MODIFIER = k_2.d;

    private UiNodeCompanion() {
    }
}
