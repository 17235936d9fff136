// Stand-in for the minifier's name of androidx.compose.foundation.layout.BoxScopeInstance (a = INSTANCE; a(modifier, alignment) = align, b() = Modifier.matchParentSize()).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public R.o_2 a(Modifier modifier, Alignment alignment) {
        Alignment align = alignment instanceof R.g_2 ? ((R.g_2) alignment).a : alignment;
        return R.o_2.of(BoxScopeInstance.INSTANCE.align(R.o_2.unwrap(modifier), align));
    }

    public R.o_2 b() {
        return R.o_2.of(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
    }
}
