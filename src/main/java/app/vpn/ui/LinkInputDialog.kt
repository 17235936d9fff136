package app.vpn.ui

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

/**
 * Dialog for a subscription link: the field starts with [text]; "Добавить" hands the trimmed link to
 * [onSubmit]. While [busy] the field is locked and a spinner shows; [error] is shown under the field.
 */
@Composable
fun LinkInputDialog(busy: Boolean, text: String, onSubmit: (String) -> Unit, onDismiss: () -> Unit, error: String?) {
    var value by remember(text) { mutableStateOf(text) }
    AppDialog(
        text = "Вставьте ссылку на подписку",
        onDismiss = onDismiss,
        title = "Профиль по ссылке",
        confirmText = "Добавить",
        onConfirm = { if (!busy) onSubmit(value.trim()) },
        neutralText = "Отмена",
    ) {
        OutlinedTextField(value, { value = it }, enabled = !busy, singleLine = true)
        if (busy) LoadingSpinner(24.dp)
        if (error != null) Text(error, style = AppTheme.typography.caption, color = AppTheme.colors.error)
    }
}
