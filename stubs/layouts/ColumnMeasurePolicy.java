// Stand-in for an invented name of androidx.compose.foundation.layout.ColumnMeasurePolicy (a MeasurePolicy): q.u_2 (the minifier's wrapper) implements it.
package layouts;

import androidx.compose.ui.layout.MeasurePolicy;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
