// Stand-in for the minifier's name of androidx.compose.ui.Alignment.Vertical: wraps a real one (and answers for the invented names of the type).
package R

import androidx.compose.ui.Alignment

data class f_2(@JvmField val a: Alignment.Vertical) : Alignment.Vertical by a, ui.VerticalAlignment, app.ui.VerticalAlignment
