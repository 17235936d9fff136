package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ChatScreenContent
import app.autostart.UpdateRow
import app.blink.CrazyColors
import app.blink.VpnTheme
import app.home.HomeViewModel
import app.home.UpdateBadge
import app.vpn.VpnSettings
import app.vpn.ui.AppsScreen
import app.vpn.ui.DeviceScreens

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

/**
 * Настройки на телевизоре: список ChatScreenContent (заголовок, автоподключение, приложения,
 * маршрутизация, обновление, «Выйти», «Назад»); «Приложения и VPN» открывает страницу приложений.
 */
@Composable
fun TvSettingsScreen(
    settings: VpnSettings,
    onChange: (VpnSettings) -> Unit,
    updateItem: UpdateRow?,
    onLogout: () -> Unit,
    onBack: () -> Unit,
) {
    val colors = VpnTheme.lightProvider.local.current as CrazyColors
    // The auto-connect row takes the focus; the apps row opens the apps page.
    val focus = remember { W.o_2() }
    val showApps = remember { F.c0_2.of(mutableStateOf(false)) }
    val change = w4.c_2 { @Suppress("UNCHECKED_CAST") onChange((it as (Any?) -> Any?)(settings) as VpnSettings); Unit }
    if (showApps.value == true) {
        AppsScreen(settings, change, w4.a_2 { showApps.value = false; Unit }, false)
        return
    }
    BackHandler { onBack() }
    val rows = ChatScreenContent(colors, focus, change, settings, showApps, updateItem, w4.a_2 { onLogout(); Unit }, w4.a_2 { onBack(); Unit })
    LazyColumn(
        Modifier.fillMaxSize().background(Color(colors.background.toULong())),
        contentPadding = PaddingValues(48.dp, 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        rows.invoke(this)
    }
    // The list places its rows when it is measured, after this composition: the focus moves a frame later.
    LaunchedEffect(Unit) { withFrameNanos { }; focus.b() }
}
