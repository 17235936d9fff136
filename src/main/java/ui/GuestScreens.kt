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
import app.vpn.ui.DeviceScreens
import app.vpn.ui.SettingsScreensKt

/**
 * Главный экран без аккаунта: экран VPN телефона (DeviceScreens.VpnScreen) со строкой обновления.
 * [onNavigate] получает маршрут: "login" (ссылка входа и кнопка аккаунта), "settings" (ссылка
 * настроек) или ссылку раздела как есть.
 */
@Composable
fun GuestScreen(viewModel: HomeViewModel, onNavigate: (String) -> Unit, updateBanner: UpdateBadge? = null) {
    val openSection = w4.c_2 { link ->
        onNavigate(
            when (link) {
                "exampleapp://action/sign_in" -> "login"
                "exampleapp://section/settings" -> "settings"
                else -> link as String
            },
        )
        Unit
    }
    // 0x30: the Google and Telegram link actions take their defaults.
    DeviceScreens.VpnScreen(viewModel, openSection, w4.a_2 { onNavigate("login"); Unit }, updateBanner, null, null, F.p_2.wrap(currentComposer), 0, 0x30)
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
