// Stand-in for the minifier's name of androidx.compose.ui.Modifier.Companion: a is the empty modifier.
package R

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2(Modifier) {
    companion object {
        @JvmField
        val a = l_2()
    }
}
