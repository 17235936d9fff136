// Stand-in for an invented name of androidx.compose.ui.Alignment.Horizontal: R.e_2 (the minifier's wrapper) implements it.
package ui;

import androidx.compose.ui.Alignment;

public interface HorizontalAlignment extends Alignment.Horizontal {
}
