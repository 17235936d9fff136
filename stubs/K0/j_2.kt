// Stand-in for the minifier's name of androidx.compose.ui.text.style.TextDecoration (c = Underline): holds the real decoration.
package K0

import androidx.compose.ui.text.style.TextDecoration

class j_2(@JvmField val d: TextDecoration) {
    companion object {
        @JvmField val c = j_2(TextDecoration.Underline)

        @JvmStatic fun decoration(decoration: Any?): TextDecoration? = when (decoration) {
            is j_2 -> decoration.d
            is TextDecoration -> decoration
            else -> null
        }
    }
}
