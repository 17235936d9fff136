package app.sync

import app.log.Log2
import app.vpn.ui.DiagSender
import space.galberix.android.CrazyApplication

/** Отправляет журнал, если его запросила поддержка. */
internal class DiagnosticsLogger(
    private val application: CrazyApplication,
    private val repository: AppRepository,
) {
    suspend operator fun invoke() {
        // Спрашиваем сервер, запрошен ли журнал; при ошибке считаем, что нет.
        val authorized = runCatching {
            // Kind 0 selects the isLogRequested probe; a non-Boolean result fails the cast and
            // counts as false.
            repository.authStore.callWithAuth(ProbeCoroutine(repository, 0)::invoke) as Boolean
        }.getOrElse { false }
        // Sends on every invocation while the server keeps answering true.
        if (authorized) {
            Log2.info("Diag", "журнал запрошен поддержкой — отправляем (при открытии)")
            DiagSender.send(application)
        }
    }
}
