// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode.Companion (getters as static fields, several spellings): the same values as q0.k_2.
package app.ui.node;

import q0.i_2;
import q0.j_2;
import q0.k_2;

public final class ComposeNodeCompanion {
    public static final j_2 constructor = k_2.b;
    public static final i_2 setMeasurePolicy = k_2.f;
    public static final i_2 setLocalMap = k_2.e;
    public static final i_2 setCompositeKeyHash = k_2.g;
    public static final i_2 setModifier = k_2.d;

    private ComposeNodeCompanion() {
    }
}
