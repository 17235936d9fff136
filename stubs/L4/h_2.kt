// Stand-in for the minifier's name of kotlinx.coroutines.flow.Flow: b = collect.
package L4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface h_2<T> : Flow<T> {
    suspend fun b(collector: i_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) =
        b(collector as? i_2<T> ?: object : i_2<T> {
            override suspend fun h(value: T) = collector.emit(value)
        })
}
