// Stand-in for androidx.compose.ui.text.MultiParagraph under an invented name: wraps the real one; ranges are packed longs, granularity 1 = word.
package app.theme

import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import app.geometry.Rect

class MultiParagraph(@JvmField val paragraph: androidx.compose.ui.text.MultiParagraph) {
    @JvmField
    val width: Float = paragraph.width

    fun getLineForVerticalPosition(vertical: Float): Int = paragraph.getLineForVerticalPosition(vertical)

    fun getLineTop(lineIndex: Int): Float = paragraph.getLineTop(lineIndex)

    fun getLineBottom(lineIndex: Int): Float = paragraph.getLineBottom(lineIndex)

    /**
     * Any granularity but 1 becomes Character here; the real method takes a TextGranularity value
     * instead.
     */
    fun getRangeForRect(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long {
        val range = paragraph.getRangeForRect(
            rect.rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy,
        )
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
    }
}
