// Stand-in for an invented name of androidx.compose.foundation.layout.BoxMeasurePolicy (a MeasurePolicy): o0.G_2 (the minifier's wrapper) implements it.
package app.measure;

import androidx.compose.ui.layout.MeasurePolicy;

public interface BoxMeasurePolicy extends MeasurePolicy {
}
