// Stand-in for the minifier's name of androidx.compose.ui.platform.CompositionLocalsKt (f = LocalDensity, p = LocalUriHandler).
package r0

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler

object f0_2 {
    @JvmField val f = LocalDensity
    @JvmField val p = LocalUriHandler
}
