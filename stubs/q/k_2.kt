// Stand-in for the minifier's name of androidx.compose.foundation.layout.Arrangement (getters as static fields, g = spacedBy).
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object k_2 {
    @JvmField val a = b_2(Arrangement.Start)
    @JvmField val c = d_2(Arrangement.Top)
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e = e_2(Arrangement.SpaceBetween)

    @JvmStatic
    fun g(space: Float): g_2 = g_2(Arrangement.spacedBy(space.dp))
}
