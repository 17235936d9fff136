package app.vpn.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Pill-shaped button in the given colours; an optional glyph goes before the label. */
@Composable
@JvmName("PillButton")
fun PillButton(
    label: String,
    modifier: Modifier? = Modifier,
    containerColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    icon: String? = null,
) {
    Box(modifier ?: Modifier) {
        ChipButton(if (icon != null) "$icon $label" else label, containerColor, contentColor, onClick)
    }
}
