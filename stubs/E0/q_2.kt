// Stand-in for the minifier's name of androidx.compose.ui.text.font.FontFamily (new q_2(fonts) = FontFamily(fonts)): holds the real family.
package E0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

class q_2(@JvmField val f: FontFamily) {
    constructor(fonts: List<*>) : this(FontFamily(fonts.map { if (it is F_2) it.f else it as Font }))

    override fun equals(other: Any?): Boolean = other is q_2 && other.f == f

    override fun hashCode(): Int = f.hashCode()

    companion object {
        @JvmStatic fun family(family: Any?): FontFamily? = when (family) {
            is q_2 -> family.f
            is FontFamily -> family
            else -> null
        }
    }
}
