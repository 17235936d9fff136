// Stand-in for an invented name of androidx.activity.compose.BackHandlerKt (served only as an Android AAR): handleBack = BackHandler.
package app.vpn.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

object BackHandling {
    @Composable
    @JvmStatic
    fun handleBack(enabled: Boolean = true, onBack: () -> Any?) {
        BackHandler(enabled) { onBack() }
    }
}
