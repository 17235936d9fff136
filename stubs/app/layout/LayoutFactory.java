// Stand-in for an invented name of androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): hands on to q.s_2.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static q.u_2 columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }

    public static q.u_2 rememberColumnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }
}
