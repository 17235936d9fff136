package app.vpn.ui

import android.app.NotificationManager
import android.content.Context

/** Состояние интерфейса на весь процесс. */
object CharClass {
    /** Сколько экранов приложения сейчас запущено; больше 0 — приложение открыто. */
    @JvmField
    @Volatile
    var startedActivities = 0

    /** Выход из аккаунта: убирает показанные уведомления из пушей, они относились к аккаунту. */
    @JvmStatic
    fun clear(context: Context) {
        val nm = context.getSystemService(NotificationManager::class.java) ?: return
        // Push notifications are posted under the tags "push:<key>" with id 1.
        runCatching {
            nm.activeNotifications
                .filter { it.tag?.startsWith("push:") == true }
                .forEach { nm.cancel(it.tag, it.id) }
        }
    }
}
