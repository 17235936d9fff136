// Stand-in for the minifier's name of androidx.compose.ui.text.font.FontWeight (Companion fields folded: l Normal, m Medium, n SemiBold, o Bold): holds the real weight.
package E0

import androidx.compose.ui.text.font.FontWeight

class y_2(@JvmField val w: FontWeight) {
    override fun equals(other: Any?): Boolean = other is y_2 && other.w == w

    override fun hashCode(): Int = w.hashCode()

    override fun toString(): String = w.toString()

    companion object {
        @JvmField val l = y_2(FontWeight.Normal)
        @JvmField val m = y_2(FontWeight.Medium)
        @JvmField val n = y_2(FontWeight.SemiBold)
        @JvmField val o = y_2(FontWeight.Bold)

        @JvmStatic fun weight(weight: Any?): FontWeight? = when (weight) {
            is y_2 -> weight.w
            is FontWeight -> weight
            else -> null
        }
    }
}
