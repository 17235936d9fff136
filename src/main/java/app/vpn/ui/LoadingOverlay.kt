@file:JvmName("LoadingIndicatorKt")

package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Covers the cabinet while its page loads: a centred spinner on the background. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(modifier.fillMaxSize().background(AppTheme.colors.background), contentAlignment = Alignment.Center) {
        spinner(32f)
    }
}
