// Stand-in for the minifier's name of androidx.compose.foundation.layout.Arrangement.Horizontal: wraps a real one.
// The minifier merged WindowInsetsHolder.Companion in: static e = current (the holder, see q.l0_2).
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer

data class b_2(@JvmField val a: Arrangement.Horizontal) : Arrangement.Horizontal by a {
    companion object {
        @JvmStatic fun e(composer: Composer): l0_2 = l0_2.current
    }
}
