package app.vpn.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Choice of how to add a profile: paste a link from the clipboard (handed to [onSubmitLink], or a
 * message to [onLinkUnavailable] when the clipboard holds no link) or type it in ([onOpenLinkDialog]).
 * Either choice closes the sheet.
 */
@Composable
fun AddProfileSheet(
    onClose: () -> Unit,
    onSubmitLink: (String) -> Unit,
    onLinkUnavailable: (String) -> Unit,
    onOpenLinkDialog: () -> Unit,
    scope: CoroutineScope,
) {
    val clipboard = LocalClipboardManager.current
    AppDialog(
        text = "Добавьте профиль по ссылке на подписку",
        onDismiss = onClose,
        title = "Новый профиль",
        confirmText = "Вставить из буфера",
        onConfirm = {
            onClose()
            val link = clipboard.getText()?.text?.trim()
            scope.launch {
                if (!link.isNullOrEmpty() && link.contains("://")) onSubmitLink(link) else onLinkUnavailable("В буфере обмена нет ссылки")
            }
        },
        dismissText = "Ввести вручную",
        onDismissAction = {
            onClose()
            onOpenLinkDialog()
        },
        neutralText = "Отмена",
    )
}
