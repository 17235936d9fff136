// Stand-in for the minifier's name of androidx.compose.ui.text.AnnotatedString (a = text): holds the real string.
package z0

import androidx.compose.ui.text.AnnotatedString

class f_2(@JvmField val s: AnnotatedString) {
    @JvmField val a: String = s.text

    override fun equals(other: Any?): Boolean = other is f_2 && other.s == s

    override fun hashCode(): Int = s.hashCode()

    override fun toString(): String = a
}
