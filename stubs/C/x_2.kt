// Stand-in for the minifier's name of androidx.compose.material3.MaterialThemeKt (a = MaterialTheme): a composable handing on to it.
package C

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object x_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(colorScheme: Any?, shapes: Any?, typography: Any?, content: @Composable () -> Unit) {
        MaterialTheme(
            colorScheme = if (colorScheme is k_2) colorScheme.s else MaterialTheme.colorScheme,
            shapes = shapes as Shapes? ?: MaterialTheme.shapes,
            typography = typography as Typography? ?: MaterialTheme.typography,
            content = content,
        )
    }
}
