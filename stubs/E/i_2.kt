// Stand-in for the minifier's name of androidx.compose.material3.tokens.SwitchTokens (a = the icon size, in dp), read through SwitchDefaults.
package E

import androidx.compose.material3.SwitchDefaults

object i_2 {
    @JvmField val a: Float = SwitchDefaults.IconSize.value
}
