// Stand-in for the minifier's name of androidx.compose.ui.draw.ClipKt (a = Modifier.clip).
package T2

import R.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object q4_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): o_2 = o_2.of(modifier.clip(shape))
}
