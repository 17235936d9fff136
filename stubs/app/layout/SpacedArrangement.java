// Stand-in for an invented name of androidx.compose.foundation.layout.Arrangement.SpacedAligned: q.g_2 (the minifier's wrapper) implements it.
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public interface SpacedArrangement extends Arrangement.HorizontalOrVertical {
}
