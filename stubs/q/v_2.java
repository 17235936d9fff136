// Stand-in for the minifier's name of androidx.compose.foundation.layout.ColumnScopeInstance (a = Modifier.weight(1f)).
package q;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class v_2 {
    private v_2() {
    }

    public static R.o_2 a() {
        return R.o_2.of(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
