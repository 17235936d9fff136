// Stand-in for the minifier's name of androidx.activity.compose.BackHandlerKt (served only as an Android AAR): a = BackHandler.
package T2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

object o5_2 {
    @Composable
    @JvmStatic
    fun a(enabled: Boolean = true, onBack: () -> Any?) {
        BackHandler(enabled) { onBack() }
    }
}
