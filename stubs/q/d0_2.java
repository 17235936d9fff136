// Stand-in for the minifier's name of androidx.compose.foundation.layout.RowScopeInstance (a = Modifier.weight(1f)).
package q;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class d0_2 {
    private d0_2() {
    }

    public static R.o_2 a() {
        return R.o_2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
