// Stand-in for the minifier's name of androidx.compose.ui.Alignment.Horizontal: wraps a real one (and answers for the invented names of the type).
package R

import androidx.compose.ui.Alignment

data class e_2(@JvmField val a: Alignment.Horizontal) : Alignment.Horizontal by a, ui.HorizontalAlignment, modifier.HorizontalAlignment
