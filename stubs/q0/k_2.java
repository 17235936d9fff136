// Stand-in for the minifier's name of androidx.compose.ui.node.ComposeUiNode.Companion (getters as static fields, and as methods).
package q0;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    /**
     * Each value is a new wrapper, not ComposeUiNode.Companion's own function, so identity
     * comparisons with those fail.
     */
    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    public static final i_2 f = new i_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final i_2 e = new i_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final i_2 g = new i_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final i_2 d = new i_2(ComposeUiNode.Companion.getSetModifier());

    private k_2() {
    }

    public static j_2 a() {
        return b;
    }

    public static i_2 c() {
        return f;
    }

    public static i_2 e() {
        return e;
    }

    public static i_2 b() {
        return g;
    }

    public static i_2 d() {
        return d;
    }
}
