package app.diag

import android.content.Context
import android.os.Build

import app.log.Log2
import app.sync.AppRepository
import app.vpn.ui.ProcessStatus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Заголовок журнала диагностики: приложение, устройство, аккаунт и последнее состояние туннеля. */
object DiagReport {
    fun build(context: Context, container: AppRepository): String {
        val session = container.authStore.getAuthState().value
        // state|since|server|error|...: the state and the error are enough to read the journal.
        val tunnel = ProcessStatus.read(context)
        val report = buildString {
            append("Журнал ").append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())).append('\n')
            append("Приложение 2.1.6 (90), Android ").append(Build.VERSION.RELEASE)
                .append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Устройство: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            append("Аккаунт: ").append(session?.userId ?: "нет").append('\n')
            append("Туннель: ").append(tunnel.getOrNull(0)?.ifEmpty { null } ?: "нет данных")
            tunnel.getOrNull(3)?.takeIf { it.isNotEmpty() }?.let { append(", ошибка: ").append(it) }
            append('\n')
        }
        // The header passes the same redaction as the journal lines.
        return Log2.redact(report)
    }
}
