package app.fonts

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** What a text asks of its font family: the weight, the style and the synthesis allowed. */
data class FontRequest(
    val weight: FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
)
