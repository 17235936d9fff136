package app.blink

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The fixed palette of [CrazyColors] as Compose colours, under the names the Kotlin screens use. */
class VpnPalette(c: CrazyColors) {
    val background = Color(c.background.toULong())
    val surface = Color(c.card.toULong())
    val surfaceRaised = Color(c.surfaceRaised.toULong())
    val inputBackground = Color(c.surfaceRaised.toULong())
    val iconBackground = Color(c.pillTint.toULong())
    val iconTint = Color(c.accentSoft.toULong())
    val accent = Color(c.accent.toULong())
    val text = Color(c.text.toULong())
    val bubbleText = Color(c.text.toULong())
    val textMuted = Color(c.textMuted.toULong())
    val textSecondary = Color(c.textMuted.toULong())
    val danger = Color(c.danger.toULong())
}

/** The sizes and weights of [TextStyles] as Compose text styles. */
class VpnTypography {
    val body = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    val message = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

val vpnColors = VpnPalette(CrazyColors())

val vpnTextStyles = VpnTypography()
