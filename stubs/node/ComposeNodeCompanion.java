// Stand-in for an invented name of androidx.compose.ui.node.ComposeUiNode.Companion (getters as static fields, several spellings): the same values as q0.k_2.
package node;

import q0.i_2;
import q0.j_2;
import q0.k_2;

/**
 * Several spellings share each q0.k_2 value, where the library's Companion has one property per
 * setter.
 */
public final class ComposeNodeCompanion {
    public static final j_2 Constructor = k_2.b;
    public static final j_2 CONSTRUCTOR = k_2.b;
    public static final j_2 constructor = k_2.b;
    public static final i_2 SetMeasurePolicy = k_2.f;
    public static final i_2 SET_MEASURE_POLICY = k_2.f;
    public static final i_2 setMeasurePolicy = k_2.f;
    public static final i_2 SetResolvedCompositionLocals = k_2.e;
    public static final i_2 SET_LOCALS = k_2.e;
    public static final i_2 setLocalMap = k_2.e;
    public static final i_2 setCompositionLocalMap = k_2.e;
    public static final i_2 SetCompositeKeyHash = k_2.g;
    public static final i_2 SET_KEY_HASH = k_2.g;
    public static final i_2 setCompositeKeyHash = k_2.g;
    public static final i_2 SetModifier = k_2.d;
    public static final i_2 SET_MODIFIER = k_2.d;
    public static final i_2 setModifier = k_2.d;

    private ComposeNodeCompanion() {
    }
}
