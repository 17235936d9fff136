// Stand-in for an invented name of androidx.compose.foundation.layout.BoxKt (the measure policy = maybeCachedBoxMeasurePolicy): hands on to q.o_2.
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static o0.G_2 boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return q.o_2.e(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        q.o_2.a(modifier, composer, changed);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
