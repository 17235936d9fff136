// Stand-in for the minifier's name of androidx.compose.ui.relocation.BringIntoViewModifierNodeKt: b = bringIntoView with a fixed rect.
package T2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

object y3_2 {
    @JvmStatic
    suspend fun b(node: DelegatableNode, rect: Rect) = node.bringIntoView { rect }
}
