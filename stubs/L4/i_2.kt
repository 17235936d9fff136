// Stand-in for the minifier's name of kotlinx.coroutines.flow.FlowCollector: h = emit.
package L4

import kotlinx.coroutines.flow.FlowCollector

interface i_2<T> : FlowCollector<T> {
    suspend fun h(value: T)

    override suspend fun emit(value: T) = h(value)
}
