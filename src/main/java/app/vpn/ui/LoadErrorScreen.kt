@file:JvmName("LoadErrorScreen")

package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.blink.ButtonStyle

/**
 * Shown over the cabinet when its page failed to load: the reason, a retry of the same page and a
 * way back to the app's own screens.
 */
@Composable
@JvmName("errorScreen")
fun errorScreen(message: String, onReload: () -> Unit, onOpenNative: () -> Unit, modifier: Modifier) {
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxSize().background(colors.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, style = AppTheme.typography.body, color = colors.textSecondary, textAlign = TextAlign.Center)
        AppButton("Повторить", style = ButtonStyle.Secondary, onClick = onReload)
        AppButton("На главную", style = ButtonStyle.Outline, onClick = onOpenNative)
    }
}
