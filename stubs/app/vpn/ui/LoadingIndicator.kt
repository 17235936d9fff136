// Stand-in for the Java-callable name of app.ui.LoadingIndicator (its JVM name takes inline Dp/Color): spinner(size in dp, colour as ARGB long; mask bit 2 = the accent colour).
@file:JvmName("LoadingIndicator")

package app.vpn.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
@JvmName("spinner")
fun spinner(size: Float, color: Long = AppTheme.colors.accent.value.toLong()) {
    app.ui.LoadingIndicator(size.dp, Color(color.toULong()))
}
