// Stand-in for the minifier's name of PaddingValuesImpl (start, top, end, bottom in dp): hands on to the real PaddingValues.
package q

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

data class X_2(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
