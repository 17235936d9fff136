package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autostart.SettingsAccount
import app.autostart.UpdateRow
import app.home.HomeViewModel
import app.home.UpdateBadge
import app.vpn.VpnSettings
import app.vpn.ui.SettingsScreensKt

/**
 * Главный экран без аккаунта: экран VPN, строка обновления и вход. [onNavigate] получает маршрут:
 * "login", "cabinet", "settings" или раздел кабинета.
 */
@Composable
fun GuestScreen(viewModel: HomeViewModel, onNavigate: (String) -> Unit, updateBanner: UpdateBadge? = null) {
    Column {
        updateBanner?.let { banner ->
            TextButton(onClick = { banner.onClick?.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(banner.text) }
        }
        TextButton(onClick = { onNavigate("login") }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("Войти в аккаунт")
        }
        TvHomeScreen(viewModel, { onNavigate("settings") }, null)
    }
}

/** Настройки на телевизоре: настройки VPN, строка обновления и выход из аккаунта. */
@Composable
fun TvSettingsScreen(
    settings: VpnSettings,
    onChange: (VpnSettings) -> Unit,
    updateItem: UpdateRow?,
    onLogout: () -> Unit,
    onBack: () -> Unit,
) {
    // 928: limited, notifications, authType and guest take their defaults; onLogout is kept.
    val account = SettingsAccount(null, 0, null, updateItem, false, w4.a_2 { onLogout(); Unit }, null, null, false, 928)
    SettingsScreensKt.SettingsContent(
        settings, account, w4.c_2 { @Suppress("UNCHECKED_CAST") onChange((it as (Any?) -> Any?)(settings) as VpnSettings); Unit }, w4.c_2 { Unit },
        w4.a_2 { Unit }, w4.a_2 { Unit }, w4.a_2 { onBack(); Unit }, false, F.p_2.wrap(currentComposer), 0,
    )
}
