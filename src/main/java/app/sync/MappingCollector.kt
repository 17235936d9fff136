/*
 * Wraps a downstream collector and converts each upstream value before passing it on, with kind
 * picking which field is extracted.
 */
package app.sync

import app.home.HomeData
import app.vpn.LinkProfile
import app.session.Session
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null session forwards null instead of failing the cast.
            0 -> downstream.emit((value as Session?)?.userId as T)
            1 -> downstream.emit(
                (value as List<LinkProfile>).map { it.id to it.intervalHours } as T
            )
            2 -> downstream.emit((value as HomeData).deviceLimit as T)
            else -> downstream.emit((value as HomeData).serverOrder as T)
        }
    }
}
