// Stand-in for an invented name of androidx.compose.ui.Alignment.Vertical: R.f_2 (the minifier's wrapper) implements it.
package ui;

import androidx.compose.ui.Alignment;

public interface VerticalAlignment extends Alignment.Vertical {
}
