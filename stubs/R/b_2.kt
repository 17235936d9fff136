// Stand-in for the minifier's name of androidx.compose.ui.Alignment.Companion (getters as static fields).
package R

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val t = e_2(Alignment.Start)
    @JvmField val u = e_2(Alignment.CenterHorizontally)
    @JvmField val r = f_2(Alignment.CenterVertically)
    @JvmField val q = f_2(Alignment.Top)
    @JvmField val h = g_2(Alignment.TopStart)
    @JvmField val i = g_2(Alignment.TopCenter)
    @JvmField val l = g_2(Alignment.Center)
    @JvmField val k = g_2(Alignment.CenterStart)
}
