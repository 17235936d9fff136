// Stand-in for the minifier's lambda of Arrangement.spacedBy(space, Alignment.Horizontal) with a folded-in alignment (read as centred: the free space halved).
package q

import androidx.compose.ui.Alignment

class i_2(@JvmField val a: Int, @JvmField val id: Int) {
    fun alignment(): Alignment.Horizontal = Alignment.CenterHorizontally
}
