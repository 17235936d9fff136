package app.vpn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.blink.ButtonStyle

/**
 * Dialog with a message and up to three actions: the confirm and second buttons in their styles
 * (primary and outline when none is given) and a plain neutral button that closes it. With no
 * confirm text a single OK closes it. [content] goes under the message, [footnote] under the buttons.
 */
@Composable
fun MessageDialog(
    message: String,
    onDismiss: () -> Unit,
    title: String? = null,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    secondText: String? = null,
    onSecond: (() -> Unit)? = null,
    confirmStyle: ButtonStyle? = null,
    secondStyle: ButtonStyle? = null,
    neutralText: String? = null,
    footnote: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = AppTheme.colors
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (confirmText != null) {
                    AppButton(confirmText, confirmStyle ?: ButtonStyle.Primary) { (onConfirm ?: onDismiss)() }
                }
                if (secondText != null) {
                    AppButton(secondText, secondStyle ?: ButtonStyle.Outline) { (onSecond ?: onDismiss)() }
                }
                if (neutralText != null || confirmText == null) {
                    TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                        Text(neutralText ?: "ОК", color = if (confirmText == null) colors.accent else colors.textSecondary)
                    }
                }
                if (footnote != null) {
                    Text(footnote, style = AppTheme.typography.caption, color = colors.textSecondary)
                }
            }
        },
        title = title?.let { { Text(it, style = AppTheme.typography.title) } },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(message, style = AppTheme.typography.body, color = colors.textSecondary)
                content?.invoke()
            }
        },
        containerColor = colors.surface,
        titleContentColor = colors.text,
    )
}
