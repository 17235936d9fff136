// Stand-in for the minifier's name of androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class s_2 {
    private s_2() {
    }

    public static u_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Unwraps d_2, e_2 or g_2 to its field a; ColumnKt takes the arrangement as given.
        Arrangement.Vertical arr = arrangement instanceof d_2 ? ((d_2) arrangement).a
                : arrangement instanceof e_2 ? ((e_2) arrangement).a : arrangement instanceof g_2 ? ((g_2) arrangement).a : arrangement;
        Alignment.Horizontal align = alignment instanceof R.e_2 ? ((R.e_2) alignment).a : alignment;
        return new u_2(ColumnKt.columnMeasurePolicy(arr, align, composer, changed));
    }
}
