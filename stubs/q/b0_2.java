// Stand-in for the minifier's name of androidx.compose.foundation.layout.RowKt (b = rowMeasurePolicy).
package q;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class b0_2 {
    private b0_2() {
    }

    public static c0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        Arrangement.Horizontal arr = arrangement instanceof b_2 ? ((b_2) arrangement).a : arrangement instanceof e_2 ? ((e_2) arrangement).a
                : arrangement instanceof g_2 ? ((g_2) arrangement).a : arrangement;
        Alignment.Vertical align = alignment instanceof R.f_2 ? ((R.f_2) alignment).a : alignment;
        // Compose returns the policy itself; here it comes wrapped in a new c0_2.
        return new c0_2(RowKt.rowMeasurePolicy(arr, align, composer, changed));
    }
}
