// Stand-in for an invented name of androidx.compose.foundation.layout.RowKt (rowMeasurePolicy): hands on to q.b0_2.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static q.c0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return q.b0_2.b(arrangement, alignment, composer, changed);
    }
}
