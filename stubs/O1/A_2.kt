// Stand-in for the minifier's name of kotlinx.coroutines.BuildersKt.runBlocking: hands on to it.
// The same name also stands for kotlin.collections.eachCount (a Grouping counted by key).
package O1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object A_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> e(block: Function2<*, *, *>): T = runBlocking(block = block as suspend CoroutineScope.() -> T)

    @JvmStatic
    fun e(grouping: Grouping<Any?, Any?>): Map<Any?, Int> = grouping.eachCount()
}
