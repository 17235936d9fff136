package app.vpn.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blink.ConnectionState
import app.blink.CrazyColors
import app.blink.VpnTheme
import app.blink.VpnToggleLambda
import app.device.ui.UiCallback

/** The home screen's power button (the Java header passes the composer and the changed/default ints itself). */
object ConnectButton {
    /**
     * Round button for [state]: described as turning the VPN on or off and drawn at 60 % while off
     * (VpnToggleLambda kinds 0 and 1), with the ring behind it in the palette's colours (UiCallback
     * kind 8) and a spinner while connecting or switching. A click calls [onClick] when [enabled].
     */
    @Composable
    @JvmStatic
    @JvmName("PowerButton")
    fun PowerButton(
        state: ConnectionState,
        onClick: () -> Any?,
        modifier: Modifier? = Modifier,
        size: Dp = 188.dp,
        enabled: Boolean = true,
    ) {
        val colors = VpnTheme.lightProvider.local.current as CrazyColors
        val tint = Color((if (state == ConnectionState.Off) colors.text else colors.accentSoft).toULong())
        Box(
            (modifier ?: Modifier).size(size)
                .semantics { VpnToggleLambda(state, 0).invoke(this) }
                .graphicsLayer { VpnToggleLambda(state, 1).invoke(Y.M_2(this)) }
                .clip(CircleShape)
                .drawBehind { UiCallback(state, 8, colors).invoke(a0.d_2.of(this)) }
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            if (state == ConnectionState.Connecting || state == ConnectionState.Switching) {
                CircularProgressIndicator(Modifier.fillMaxSize(), color = tint, strokeWidth = 3.dp)
            }
            Text("⏻", color = tint, style = TextStyle(fontSize = (size.value * 0.3f).sp))
        }
    }
}
