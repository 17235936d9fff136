// Stand-in for the minifier's name of androidx.compose.material3.TextKt (b = Text for a String, c = Text for an AnnotatedString): a composable handing on to Text.
package C

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object m0_2 {
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: Any? = LocalTextStyle.current,
    ) {
        // Text takes a typed TextAlign and TextStyle. Here a textAlign that is neither i_2 nor
        // TextAlign is passed as null. A style for which H_2.style gives null falls back to
        // LocalTextStyle.current. Text's own parameter types would refuse both at compile time.
        Text(
            text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
            fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
            textAlign = when (textAlign) {
                is K0.i_2 -> textAlign.align()
                is TextAlign -> textAlign
                else -> null
            },
            lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            onTextLayout = onTextLayout, style = app.theme.H_2.style(style) ?: LocalTextStyle.current,
        )
    }

    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(
        text: Any,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: Any? = null,
        fontFamily: Any? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: Any? = null,
        textAlign: Any? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent> = mapOf(),
        onTextLayout: (TextLayoutResult) -> Unit = {},
        style: Any? = LocalTextStyle.current,
    ) {
        // A text that is neither f_2 nor AnnotatedString throws ClassCastException in this stub. A
        // fontWeight or fontFamily of any other type becomes null, and an unknown textAlign
        // becomes TextAlign.Unspecified, where Text's typed parameters would refuse them.
        Text(
            text = if (text is z0.f_2) text.s else text as AnnotatedString, modifier = modifier, color = color, fontSize = fontSize,
            fontStyle = fontStyle, fontWeight = E0.y_2.weight(fontWeight), fontFamily = E0.q_2.family(fontFamily),
            letterSpacing = letterSpacing, textDecoration = K0.j_2.decoration(textDecoration),
            textAlign = when (textAlign) {
                is K0.i_2 -> textAlign.align()
                is TextAlign -> textAlign
                else -> TextAlign.Unspecified
            },
            lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
            inlineContent = inlineContent, onTextLayout = onTextLayout, style = app.theme.H_2.style(style) ?: LocalTextStyle.current,
        )
    }
}
