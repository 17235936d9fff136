// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusRequester: holds the real one (b = requestFocus).
package W

import androidx.compose.ui.focus.FocusRequester

class o_2 {
    @JvmField val r = FocusRequester()

    fun b() {
        r.requestFocus()
    }
}
