// Stand-in for the minifier's name of androidx.compose.foundation.layout.WindowInsetsPaddingKt (a = windowInsetsPadding).
package q

import R.o_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object n0 {
    @JvmStatic fun a(modifier: Modifier, insets: WindowInsets): o_2 = o_2.of(modifier.windowInsetsPadding(insets))
}
