// Stand-in for the minifier's name of androidx.compose.foundation.layout.FlowLayoutKt (a = FlowRow): a composable handing on to it.
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object G_2 {
    // The overflow argument (always left to its default) is not handed on: FlowRow's default is to show all items.
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier = Modifier,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        maxItemsInEachRow: Int = Int.MAX_VALUE,
        maxLines: Int = Int.MAX_VALUE,
        overflow: Any? = null,
        content: @Composable FlowRowScope.() -> Unit,
    ) {
        FlowRow(
            modifier = modifier, horizontalArrangement = horizontalArrangement, verticalArrangement = verticalArrangement,
            maxItemsInEachRow = maxItemsInEachRow, maxLines = maxLines,
            content = content,
        )
    }
}
