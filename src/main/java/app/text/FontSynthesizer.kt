/*
 * Returns a platform typeface with faked bold or italic when Compose's synthesis flags (bit 1
 * weight, bit 2 style) allow it and the loaded font differs from the request; any other value
 * passes through unchanged.
 */
package app.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.fonts.FontItem

/** Fakes the bold or italic a loaded typeface lacks, where the request allows it. */
object FontSynthesizer {
    private val Bold = FontWeight(600)

    fun apply(synthesis: FontSynthesis, typeface: Any?, font: FontItem, weight: FontWeight, style: FontStyle): Any? {
        if (typeface !is Typeface) return typeface
        val weightOn = synthesis.value and 1 != 0
        val styleOn = synthesis.value and 2 != 0
        // Bold is faked only across weight 600: a 400 font asked for 700 becomes 700, but a 400
        // font asked for 500 stays 400.
        val boldNeeded = weightOn && font.weight != weight && weight >= Bold && font.weight < Bold
        val italicNeeded = styleOn && style != font.style
        if (!boldNeeded && !italicNeeded) return typeface
        val finalWeight = if (boldNeeded) weight.weight else font.weight.weight
        val finalItalic = if (italicNeeded) style == FontStyle.Italic else font.style == FontStyle.Italic
        return Typeface.create(typeface, finalWeight, finalItalic)
    }
}
