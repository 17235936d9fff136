// Stand-in for the minifier's name of androidx.compose.foundation.layout.Arrangement.Horizontal: wraps a real one.
package q

import androidx.compose.foundation.layout.Arrangement

data class b_2(@JvmField val a: Arrangement.Horizontal) : Arrangement.Horizontal by a
