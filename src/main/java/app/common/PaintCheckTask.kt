package app.common

import app.log.Log2
import app.payment.CabinetWebController

/**
 * Posted 3 s after an SPA navigation. If the page has not reported 'painted' for the pending
 * navigation by then, it counts as painted, so the screen does not wait on a page whose paint
 * watcher never answers.
 */
class PaintCheckTask(private val controller: CabinetWebController) : Runnable {
    override fun run() {
        val pending = controller.pendingNavigation ?: return
        if (pending.third) return
        Log2.info("CabinetWeb", "кабинет: нет отрисовки за 3 с (${pending.first})")
        controller.pendingNavigation = pending.copy(third = true)
        controller.paintEvents.tryEmit(Unit)
    }
}
