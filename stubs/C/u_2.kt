// Stand-in for the minifier's name of androidx.compose.material3.IconKt (a = Icon for an ImageVector, tint as a packed color).
package C

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object u_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(imageVector: Any, contentDescription: String?, modifier: Modifier, tint: Color) {
        Icon(if (imageVector is e0.f_2) imageVector.v else imageVector as ImageVector, contentDescription, modifier, tint)
    }
}
