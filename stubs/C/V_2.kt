// Stand-in for the minifier's name of androidx.compose.material3.RippleConfiguration (new V_2(color, alpha)): holds the real one.
package C

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
class V_2(@JvmField val c: RippleConfiguration) {
    constructor(color: Long, rippleAlpha: B.h_2?) : this(RippleConfiguration(Color(color.toULong()), rippleAlpha?.a))
}
