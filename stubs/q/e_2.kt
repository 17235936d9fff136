// Stand-in for the minifier's name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: wraps a real one.
package q

import androidx.compose.foundation.layout.Arrangement

data class e_2(@JvmField val a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a
