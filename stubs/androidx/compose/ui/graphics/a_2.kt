// Stand-in for the minifier's name of androidx.compose.ui.graphics.GraphicsLayerModifierKt (a = graphicsLayer; the block gets the scope as Y.M_2).
package androidx.compose.ui.graphics

import R.o_2
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: (Y.M_2) -> Any?): o_2 = o_2.of(modifier.graphicsLayer { block(Y.M_2(this)) })
}
