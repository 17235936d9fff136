package app.sync

import app.log.Log2
import app.network.HttpStatusException

/** Отправляет накопленные записи одной сводкой. */
internal class DailyReportSender(
    private val repository: DailyReportStore,
    private val timestamp: Long,
) {
    /**
     * Returning early on empty items skips storing the attempt time, but the finally block still
     * clears the reported flag.
     */
    suspend operator fun invoke() {
        try {
            val items = repository.pastDaysSource() as List<Pair<String, Any?>>
            if (items.isEmpty()) return
            // Запоминаем попытку до вызова.
            repository.prefs.edit().putLong("last_attempt", timestamp).commit()
            // Failures from building or sending the payload are captured here, so they never
            // escape to the caller.
            runCatching { repository.ticker(repository.buildPayload(items)) }
                .onSuccess {
                    // Items are forgotten by the first component of each pair.
                    repository.forgetCallback(items.map { it.first })
                }.onFailure { error ->
                    // Сервер отверг сводку с кодом из списка — пишем в лог и стираем.
                    val http = error as? HttpStatusException
                    // Listed HTTP codes drop the summary as if sent; any other error, including
                    // non-HTTP ones, keeps the items.
                    if (http != null && http.statusCode in app.sync.DailyReportStore.nonRetryableCodes) {
                        app.log.Log2.warn(
                            "DailyReport",
                            "сводку не приняли (${http.statusCode}) — стёрта",
                            null,
                        )
                        repository.forgetCallback(items.map { it.first })
                    } else {
                        // Иначе данные остаются до следующей попытки.
                        app.log.Log2.warn(
                            "DailyReport",
                            "сводка не отправлена (${error.message?.take(80)}) — повтор не раньше чем через 6 ч",
                            null,
                        )
                    }
                }
        } finally {
            // Всегда снимаем флаг «в работе», даже если что-то бросило исключение.
            repository.reported = false
        }
    }
}
