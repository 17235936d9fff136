// Stand-in for the minifier's name of androidx.compose.ui.Alignment: wraps a real one.
package R

import androidx.compose.ui.Alignment

data class g_2(@JvmField val a: Alignment) : Alignment by a
