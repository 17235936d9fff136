@file:JvmName("ConnectRing")

package app.vpn.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.RingState

/**
 * Round connect button: a ring in the accent colour when on, a spinning accent ring while
 * connecting, and a muted ring when off, with the power glyph in the middle. A click calls [onClick]
 * when [enabled].
 */
@Composable
@JvmName("ConnectRing")
fun ConnectRing(state: RingState, onClick: () -> Unit, modifier: Modifier? = Modifier, size: Dp = 200.dp, enabled: Boolean = true) {
    val colors = AppTheme.colors
    val ringColor = when (state) {
        RingState.On -> colors.accent
        RingState.Connecting -> colors.accent
        RingState.Off -> colors.textSecondary
    }
    Box(
        (modifier ?: Modifier).size(size).clip(CircleShape)
            .border(BorderStroke(6.dp, ringColor.copy(alpha = if (state == RingState.Connecting) 0.3f else 1f)), CircleShape)
            .clickable(enabled = enabled, onClick = onClick).focusable(enabled),
        contentAlignment = Alignment.Center,
    ) {
        if (state == RingState.Connecting) {
            CircularProgressIndicator(Modifier.size(size), color = ringColor, strokeWidth = 6.dp)
        }
        Text("⏻", color = ringColor, style = TextStyle(fontSize = (size.value * 0.3f).sp))
    }
}
