// Stand-in for the minifier's name of androidx.compose.foundation.layout.BoxKt (e = maybeCachedBoxMeasurePolicy, a = Box).
package q;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    public static o0.G_2 e(Alignment alignment, boolean propagateMinConstraints) {
        // Unwraps an R.g_2 alignment to its field a first; BoxKt takes the alignment as given.
        Alignment align = alignment instanceof R.g_2 ? ((R.g_2) alignment).a : alignment;
        return new o0.G_2(BoxKt.maybeCachedBoxMeasurePolicy(align, propagateMinConstraints));
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
