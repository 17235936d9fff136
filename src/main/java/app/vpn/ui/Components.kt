/*
 * Draws a small progress circle and a rounded status label, both coloured from AppTheme; the label
 * becomes clickable only when it is given a handler.
 */
@file:JvmName("Components")

package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Small progress circle; without a colour it takes the accent. */
@Composable
@JvmName("Spinner")
fun Spinner(size: Dp = 16.dp, color: Color = Color.Unspecified) {
    // Color.Unspecified is the default and means the theme accent, so Spinner() draws a 16 dp
    // accent circle with a 2 dp stroke.
    CircularProgressIndicator(
        Modifier.size(size),
        color = if (color == Color.Unspecified) AppTheme.colors.accent else color,
        strokeWidth = 2.dp,
    )
}

/** Rounded status label in the given colours, with an optional leading glyph; clickable when [onClick] is set. */
@Composable
@JvmName("StatusPill")
fun StatusPill(
    label: String,
    modifier: Modifier? = Modifier,
    containerColor: Color,
    contentColor: Color,
    icon: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null modifier falls back to an empty Modifier; a 99 dp corner radius keeps both ends fully
    // round at any normal pill height.
    val base = (modifier ?: Modifier).background(containerColor, RoundedCornerShape(99.dp))
    // clickable sits before padding, so the padded area is part of the tap target; with no onClick
    // the pill is not clickable.
    Row(
        (if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 6 dp gap is added only when a glyph is present, so a label without an icon has no
        // leading space.
        if (icon != null) {
            Text(icon, color = contentColor, style = AppTheme.typography.caption)
            Spacer(Modifier.width(6.dp))
        }
        Text(label, color = contentColor, style = AppTheme.typography.caption)
    }
}
