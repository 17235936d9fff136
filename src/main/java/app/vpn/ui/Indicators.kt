@file:JvmName("Indicators")

package app.vpn.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The loading spinner the Java screens draw by size and colour; an unspecified colour is the accent. */
@Composable
@JvmName("LoadingSpinner")
fun ColoredLoadingSpinner(size: Dp = 24.dp, color: Color = Color.Unspecified) {
    CircularProgressIndicator(
        Modifier.size(size),
        color = color.takeOrElse { AppTheme.colors.accent },
        strokeWidth = 2.dp,
    )
}
