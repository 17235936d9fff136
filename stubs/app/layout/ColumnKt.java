// Stand-in for an invented name of androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy): hands on to q.s_2.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static q.u_2 column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return q.s_2.a(arrangement, alignment, composer, changed);
    }

    // Some call sites hand the centre alignment under its vertical name; a column aligns across, so it is centred across.
    public static q.u_2 column(Arrangement.Vertical arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        Alignment.Vertical align = alignment instanceof R.f_2 ? ((R.f_2) alignment).a : alignment;
        Alignment.Horizontal across = align.equals(Alignment.Companion.getCenterVertically()) ? Alignment.Companion.getCenterHorizontally()
                : Alignment.Companion.getStart();
        return q.s_2.a(arrangement, across, composer, changed);
    }
}
