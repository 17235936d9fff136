package app.vpn.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The app's dark palette (the values CrazyColors holds), as Compose colours. */
object AppColors {
    val background = Color(0xFF080E1A)
    val surface = Color(0xFF1E2130)
    val accent = Color(0xFF3C7DFF)
    val onAccent = Color(0xFF82A5FF)
    val text = Color(0xFFF4F7FE)
    val textSecondary = Color(0xFF8B90A7)
    val textMuted = textSecondary
    val error = Color(0xFFF87171)
}

/** The app's text styles (sizes and weights as TextStyles sets them). */
object AppTypography {
    val title = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.02).em)
    val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.02).em)
    val body = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Bold)
    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
}

/** Theme access for the Kotlin screens. */
object AppTheme {
    val colors = AppColors
    val typography = AppTypography
}
