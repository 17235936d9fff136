// Stand-in for the minifier's name of androidx.compose.ui.text.SpanStyle (the $default constructor: packed colors and units, mask last): holds the real style.
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

class A_2(@JvmField val s: SpanStyle) {
    /**
     * SpanStyle parameters after shadow, such as its platform style, cannot be set through this
     * constructor and always keep SpanStyle's defaults.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ) : this(
        SpanStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else H_2.unit(fontSize),
            fontWeight = if (mask and 4 != 0) null else E0.y_2.weight(fontWeight),
            fontStyle = if (mask and 8 != 0) null else fontStyle as FontStyle?,
            fontSynthesis = if (mask and 16 != 0) null else fontSynthesis as FontSynthesis?,
            fontFamily = if (mask and 32 != 0) null else E0.q_2.family(fontFamily),
            fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else H_2.unit(letterSpacing),
            baselineShift = if (mask and 256 != 0) null else baselineShift as BaselineShift?,
            textGeometricTransform = if (mask and 512 != 0) null else textGeometricTransform as TextGeometricTransform?,
            localeList = if (mask and 1024 != 0) null else (localeList as G0.b_2?)?.l,
            background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (mask and 4096 != 0) null else K0.j_2.decoration(textDecoration),
            shadow = if (mask and 8192 != 0) null else shadow as Shadow?,
        )
    )
}
