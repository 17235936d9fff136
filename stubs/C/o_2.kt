// Stand-in for the minifier's name of androidx.compose.material3.ContentColorKt (a = LocalContentColor).
package C

import F.X0_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal

object o_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = X0_2(LocalContentColor as ProvidableCompositionLocal<Any?>)
}
