package app.autostart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vpn.ui.ColoredLoadingSpinner

/** The app list's lambdas that capture nothing (kept once, as Compose does): lambda1 is the row shown while the apps load. */
object LoadingSingletons {
    @JvmField
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
            ColoredLoadingSpinner(24.dp)
        }
    }
}
