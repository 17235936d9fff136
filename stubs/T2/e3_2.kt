// Stand-in for the minifier's name of androidx.compose.foundation.lazy.LazyDslKt (a = LazyColumn; the content gets the scope as r.g_2).
package T2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e3_2 {
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier = Modifier,
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: (r.g_2) -> Any?,
    ) {
        LazyColumn(
            modifier = modifier, state = state, contentPadding = contentPadding, reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior, userScrollEnabled = userScrollEnabled,
        ) {
            // Content gets an r.g_2 built from the scope as a plain argument, where the library
            // runs it with the scope as receiver, and whatever it returns is dropped.
            content(r.g_2(this))
        }
    }
}
