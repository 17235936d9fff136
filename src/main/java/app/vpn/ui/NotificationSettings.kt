package app.vpn.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.autostart.BotSettingsContent
import app.autostart.NotificationsRow
import app.autostart.SettingsLauncherAction
import app.blink.CrazyColors
import app.blink.VpnTheme
import notify.NotificationHelper

/** The settings screen's notifications section (the Java passes the composer and the changed int itself). */
object NotificationSettings {
    /**
     * Section "Уведомления" for [row], drawn by BotSettingsContent: the permission warning, where to
     * deliver, and the payment item. The warning and the payment item only matter where the app's
     * own notifications are used (Telegram not linked, or delivery "app" or "both"). Whether
     * notifications are allowed is read again on every resume (SettingsLauncherAction's
     * notifications mode), so coming back from the system settings updates the warning.
     */
    @Composable
    @JvmStatic
    fun show(row: NotificationsRow) {
        val context = LocalContext.current
        val colors = VpnTheme.lightProvider.local.current as CrazyColors
        val granted = remember { F.d_2.P(NotificationHelper(context).manager.areNotificationsEnabled()) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { SettingsLauncherAction(context, granted, 2).invoke() }
        val appNotifications = !row.telegramLinked || row.delivery != "telegram"
        val composer = F.p_2.wrap(currentComposer)
        SettingsScreensKt.SettingsSection(
            "Уведомления",
            N.g_2.b(1179542117, BotSettingsContent(appNotifications, context, row, granted, colors), composer),
            composer,
            6,
        )
    }
}
