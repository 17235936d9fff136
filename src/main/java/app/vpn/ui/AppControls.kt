/*
 * Shared Compose controls for the screens: a full-width styled button, a pill-shaped chip or tag,
 * a dialog with up to three actions and an accent-coloured spinner. Each takes its colours and
 * text styles from AppTheme, so a change to the palette or typography there reaches all of them at
 * once. AddProfileSheet builds its choice on AppDialog, and the sign-in sheet uses AppButton and
 * LoadingSpinner.
 */
package app.vpn.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.blink.ButtonStyle

/** Full-width button in one of the app's styles. */
@Composable
fun AppButton(text: String, style: ButtonStyle, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = AppTheme.colors
    val shape = RoundedCornerShape(16.dp)
    val label = @Composable { Text(text, style = AppTheme.typography.label) }
    // Outline draws a 1 dp accent border with no fill, and Secondary fills with the surface
    // colour. Any other style, Primary included, falls to the accent fill. All three branches
    // share the 16 dp shape, the full width and the same label composable.
    when (style) {
        ButtonStyle.Outline -> OutlinedButton(
            onClick, modifier.fillMaxWidth(), shape = shape,
            border = BorderStroke(1.dp, colors.accent),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.text),
        ) { label() }
        ButtonStyle.Secondary -> Button(
            onClick, modifier.fillMaxWidth(), shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = colors.surface, contentColor = colors.text),
        ) { label() }
        else -> Button(
            onClick, modifier.fillMaxWidth(), shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.text),
        ) { label() }
    }
}

/** Small pill; without [onClick] it is a plain tag. */
@Composable
fun ChipButton(
    text: String,
    containerColor: Color = AppTheme.colors.text.copy(alpha = 0.06f),
    contentColor: Color = AppTheme.colors.text,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick disables the button and passes an empty lambda, because Button needs a
    // non-null handler. The disabled colours equal the enabled ones, so a plain tag looks the same
    // as a clickable chip.
    Button(
        onClick = onClick ?: {},
        enabled = onClick != null,
        shape = RoundedCornerShape(99.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor, contentColor = contentColor,
            disabledContainerColor = containerColor, disabledContentColor = contentColor,
        ),
    ) {
        Text(text, style = AppTheme.typography.caption)
    }
}

/**
 * Dialog with up to three buttons: confirm runs [onConfirm], dismiss runs [onDismissAction] (or just
 * closes), neutral closes. With no confirm text a single OK button closes it.
 */
@Composable
fun AppDialog(
    text: String,
    onDismiss: () -> Unit,
    title: String? = null,
    confirmText: String? = null,
    onConfirm: () -> Unit = onDismiss,
    dismissText: String? = null,
    onDismissAction: () -> Unit = onDismiss,
    neutralText: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = AppTheme.colors
    // The confirm slot is always filled. With confirmText null it shows the fallback label and
    // runs onDismiss instead of onConfirm, so a dialog given only text and onDismiss still has one
    // closing button. Neutral and dismiss share the dismiss slot, neutral first. Neutral always
    // calls onDismiss, while dismiss calls onDismissAction, which also defaults to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = if (confirmText != null) onConfirm else onDismiss) {
                Text(confirmText ?: "ОК", color = colors.accent)
            }
        },
        dismissButton = {
            neutralText?.let { TextButton(onClick = onDismiss) { Text(it, color = colors.textSecondary) } }
            dismissText?.let { TextButton(onClick = onDismissAction) { Text(it, color = colors.text) } }
        },
        title = title?.let { { Text(it, style = AppTheme.typography.title) } },
        text = {
            androidx.compose.foundation.layout.Column {
                Text(text, style = AppTheme.typography.body, color = colors.textSecondary)
                // Any extra content goes under the body text, in the same column.
                content?.invoke()
            }
        },
        containerColor = colors.surface,
        titleContentColor = colors.text,
    )
}

/**
 * An indeterminate circular indicator of the given size, in the accent colour with a 2 dp stroke.
 */
@Composable
fun LoadingSpinner(size: Dp) {
    CircularProgressIndicator(Modifier.size(size), color = AppTheme.colors.accent, strokeWidth = 2.dp)
}
