package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.blink.CrazyColors
import app.blink.VpnTheme
import app.log.ConfigTransform

/** Small controls of the home header (the Java passes the composer and the changed int itself). */
object SettingsEffects {
    /**
     * The header's add-profile button: a round "+" on the card colour, described as "Добавить
     * профиль" (ConfigTransform kind 16); a click calls [onClick], which opens the add-profile sheet.
     */
    @Composable
    @JvmStatic
    fun Prompt(onClick: () -> Any?) {
        val colors = VpnTheme.lightProvider.local.current as CrazyColors
        Box(
            Modifier.size(36.dp).clip(CircleShape).background(Color(colors.card.toULong()))
                .semantics { ConfigTransform(16).invoke(this) }
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text("+", color = Color(colors.text.toULong()), style = AppTheme.typography.label)
        }
    }
}
