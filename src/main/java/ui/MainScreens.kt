/*
 * Compose entry points for the TV home screen, TV pairing login and phone settings, each handing
 * its arguments on to a screen in app.vpn.ui together with the current composer. ConfirmDialog
 * builds a Material AlertDialog from optional buttons, styles and content. webPathFor turns a link
 * Uri into the path-and-query string for the in-app browser.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.net.Uri
import app.autostart.SettingsAccount
import app.blink.ButtonStyle
import app.device.ui.DeviceViewModel
import app.device.ui.TvLoginUpdate
import app.home.HomeViewModel
import app.sync.ReportSender
import app.vpn.VpnSettings
import app.vpn.ui.AppButton
import app.vpn.ui.PairingUi
import app.vpn.ui.SettingsScreensKt
import app.vpn.ui.VpnScreens

/** Главный экран на телевизоре: экран VPN с кнопкой настроек и строкой обновления. */
@Composable
fun TvHomeScreen(viewModel: HomeViewModel, onOpenSettings: () -> Unit, badge: String?) {
    VpnScreens.MainScreen(viewModel, w4.a_2 { onOpenSettings(); Unit }, badge, F.p_2.wrap(currentComposer), 0)
}

/** Вход на телевизоре по коду с телефона. */
@Composable
fun TvLoginScreen(viewModel: DeviceViewModel, onCancel: () -> Unit, update: TvLoginUpdate?) {
    PairingUi.pairingContent(viewModel, onCancel, update, F.p_2.wrap(currentComposer), 0)
}

/**
 * Диалог подтверждения: текст, заголовок, кнопка действия и кнопка отказа; по желанию третья кнопка,
 * стили кнопок и своё содержимое под текстом. Кнопка отказа без своего действия закрывает диалог.
 */
@Composable
fun ConfirmDialog(
    message: String,
    onDismiss: () -> Unit,
    title: String?,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String?,
    onDismissAction: (() -> Unit)? = null,
    confirmStyle: ButtonStyle? = null,
    dismissStyle: ButtonStyle? = null,
    neutralText: String? = null,
    onNeutral: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Tapping outside the dialog or pressing back calls onDismiss through onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (confirmStyle != null) AppButton(confirmText, confirmStyle) { onConfirm() }
            else TextButton(onClick = onConfirm) { Text(confirmText) }
        },
        dismissButton = {
            Row {
                // The neutral button appears only with neutralText; without onNeutral it closes
                // the dialog like a dismiss.
                neutralText?.let { TextButton(onClick = onNeutral ?: onDismiss) { Text(it) } }
                dismissText?.let {
                    // The styled and the plain dismiss buttons both run onDismissAction when it is
                    // given, else onDismiss.
                    if (dismissStyle != null) AppButton(it, dismissStyle) { (onDismissAction ?: onDismiss)() }
                    else TextButton(onClick = onDismissAction ?: onDismiss) { Text(it) }
                }
            }
        },
        title = title?.let { { Text(it) } },
        text = {
            Column {
                Text(message)
                // Extra content sits under the message in the same column.
                content?.invoke()
            }
        },
    )
}

/** Экран настроек телефона. */
@Composable
fun SettingsScreen(
    settings: VpnSettings,
    account: SettingsAccount,
    onChange: (VpnSettings) -> Unit,
    onOpenLink: (String) -> Unit,
    reporter: ReportSender,
    onBack: () -> Unit,
) {
    // The settings screen hands over a function of the settings; it is applied to the settings
    // this composition received, so onChange gets a finished VpnSettings.
    SettingsScreensKt.SettingsScreen(
        settings, account, w4.c_2 { @Suppress("UNCHECKED_CAST") onChange((it as (Any?) -> Any?)(settings) as VpnSettings); Unit }, w4.c_2 { onOpenLink(it as String); Unit },
        reporter, w4.a_2 { onBack(); Unit }, false, F.p_2.wrap(currentComposer), 0, 0,
    )
}

/** Путь ссылки кабинета для встроенного браузера: путь с запросом, без схемы и хоста. */
fun webPathFor(uri: Uri): String {
    // An absent or empty encoded path becomes "/"; the path stays percent-encoded as in the Uri.
    val path = uri.encodedPath?.ifEmpty { null } ?: "/"
    // Example: path /cab/pay with query id=7 gives "/cab/pay?id=7"; no path and no query gives
    // "/".
    return uri.encodedQuery?.let { "$path?$it" } ?: path
}
