// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode.Companion (getters as static fields, several spellings): the same values as q0.k_2.
package app.node;

import q0.i_2;
import q0.j_2;
import q0.k_2;

public final class ComposeNodeCompanion {
    public static final j_2 Constructor = k_2.b;
    public static final j_2 constructor = k_2.b;
    public static final i_2 SetMeasurePolicy = k_2.f;
    public static final i_2 setMeasurePolicy = k_2.f;
    public static final i_2 SetCompositionContext = k_2.e;
    public static final i_2 setContext = k_2.e;
    public static final i_2 SetCompositeKeyHash = k_2.g;
    public static final i_2 setKey = k_2.g;
    public static final i_2 SetModifier = k_2.d;
    public static final i_2 setModifier = k_2.d;

    private ComposeNodeCompanion() {
    }

    public static j_2 getConstructor() {
        return k_2.b;
    }

    public static i_2 getSetMeasurePolicy() {
        return k_2.f;
    }

    public static i_2 getSetCompositionLocals() {
        return k_2.e;
    }

    public static i_2 getSetCompositeKeyHash() {
        return k_2.g;
    }

    public static i_2 getSetModifier() {
        return k_2.d;
    }
}
