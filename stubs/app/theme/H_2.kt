// Stand-in for the minifier's name of androidx.compose.ui.text.TextStyle: holds the real style (colors and text units as packed longs, masks as in the $default calls).
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class H_2(s: TextStyle) : app.theme.TextStyle(s) {
    // TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight) with the constructor's default mask.
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, unused: Int, lineHeight: Long, mask: Int,
    ) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (mask and 4 != 0) null else E0.y_2.weight(fontWeight),
            fontFamily = if (mask and 32 != 0) null else E0.q_2.family(fontFamily),
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else unit(letterSpacing),
            lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unit(lineHeight),
        )
    )

    override fun equals(other: Any?): Boolean = other is H_2 && other.s == s

    override fun hashCode(): Int = s.hashCode()

    override fun toString(): String = s.toString()

    companion object {
        // TextStyle.copy: only the arguments whose mask bit is clear replace the style's own.
        @JvmStatic fun a(
            style: app.theme.TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long,
            localeList: Any?, lineHeight: Long, unused8: Any?, unused9: Any?, hyphens: Int, mask: Int,
        ): H_2 {
            val s = style.s
            // Any hyphens value other than 2 becomes Hyphens.None here, while Compose keeps other
            // values, such as Hyphens.Unspecified, as they are.
            return H_2(
                s.copy(
                    color = if (mask and 1 != 0) s.color else Color(color.toULong()),
                    fontSize = if (mask and 2 != 0) s.fontSize else unit(fontSize),
                    fontWeight = if (mask and 4 != 0) s.fontWeight else E0.y_2.weight(fontWeight),
                    fontFamily = if (mask and 32 != 0) s.fontFamily else E0.q_2.family(fontFamily),
                    fontFeatureSettings = if (mask and 64 != 0) s.fontFeatureSettings else fontFeatureSettings,
                    letterSpacing = if (mask and 128 != 0) s.letterSpacing else unit(letterSpacing),
                    localeList = if (mask and 1024 != 0) s.localeList else if (localeList is G0.b_2) localeList.l else localeList as LocaleList?,
                    lineHeight = if (mask and 0x20000 != 0) s.lineHeight else unit(lineHeight),
                    hyphens = if (mask and 0x400000 != 0) s.hyphens else if (hyphens == 2) Hyphens.Auto else Hyphens.None,
                )
            )
        }

        // A packed TextUnit (type in bits 32-39: 1 = sp, 2 = em; the float in the low 32 bits).
        @JvmStatic fun unit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }

        @JvmStatic fun style(style: Any?): TextStyle? = when (style) {
            is app.theme.TextStyle -> style.s
            is TextStyle -> style
            else -> null
        }
    }
}
