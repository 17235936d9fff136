// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy (internal there) under an invented name: value.multiParagraph as fields.
package app.textfield

import androidx.compose.ui.text.TextLayoutResult
import app.theme.MultiParagraph

class LayoutResultProxy(result: TextLayoutResult) {
    @JvmField
    val value: Result = Result(result)

    class Result(result: TextLayoutResult) {
        @JvmField
        val multiParagraph: MultiParagraph = MultiParagraph(result.multiParagraph)
    }
}
