// Stand-in for an invented name of androidx.compose.foundation.layout.BoxKt (the measure policy = maybeCachedBoxMeasurePolicy): hands on to q.o_2.
package layouts;

import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static o0.G_2 boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return q.o_2.e(alignment, propagateMinConstraints);
    }
}
