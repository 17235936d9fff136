// Stand-in for an invented name of androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): hands on to q.s_2.
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static q.u_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }
}
