// Stand-in for the minifier's lambda of Arrangement.spacedBy(space, Alignment.Vertical): holds the alignment for q.g_2.
package q

import androidx.compose.ui.Alignment

class j_2(@JvmField val a: Alignment.Vertical, @JvmField val id: Int)
