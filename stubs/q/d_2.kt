// Stand-in for the minifier's name of androidx.compose.foundation.layout.Arrangement.Vertical: wraps a real one.
package q

import androidx.compose.foundation.layout.Arrangement

data class d_2(@JvmField val a: Arrangement.Vertical) : Arrangement.Vertical by a
