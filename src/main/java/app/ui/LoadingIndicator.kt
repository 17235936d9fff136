/*
 * Wraps the Material circular progress indicator for callers that pass only a size and a colour.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A spinner of the given size and colour. */
@Composable
fun LoadingIndicator(size: Dp, color: Color) {
    // The ring's thickness is a tenth of its size, so a 40.dp spinner draws a 4.dp stroke.
    CircularProgressIndicator(Modifier.size(size), color = color, strokeWidth = size / 10)
}
