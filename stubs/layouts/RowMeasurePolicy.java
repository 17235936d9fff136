// Stand-in for an invented name of androidx.compose.foundation.layout.RowMeasurePolicy (a MeasurePolicy): q.c0_2 (the minifier's wrapper) implements it.
package layouts;

import androidx.compose.ui.layout.MeasurePolicy;

public interface RowMeasurePolicy extends MeasurePolicy {
}
