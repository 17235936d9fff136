// Stand-in for the minifier's boxed androidx.compose.ui.text.style.TextAlign (new i_2(3) = Center): align() gives the real one.
package K0

import androidx.compose.ui.text.style.TextAlign

open class i_2(@JvmField val a: Int) {
    fun align(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a

    override fun hashCode(): Int = a
}
