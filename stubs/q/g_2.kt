// Stand-in for the minifier's name of Arrangement.SpacedAligned (from Arrangement.spacedBy): wraps the real one.
package q

import androidx.compose.foundation.layout.Arrangement

data class g_2(@JvmField val a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a
