package app.sync

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import reading.ReadingSession

/** Объединяет два потока и ждёт первого значения, удовлетворяющего условию. */
class CollectFlowValues(
    private val owner: ReadingSession,
    private val limit: Int
) {
    suspend operator fun invoke(
    ): Boolean =
        combine(owner.modeFlow, owner.recordsFlow) { ready, records -> ready && records.size >= limit }
            .first { it }
}
