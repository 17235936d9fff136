// Stand-in for an invented name of kotlin.coroutines.CoroutineContext.plus: hands on to it.
package app.vpn.ui

import kotlin.coroutines.CoroutineContext

object Flows {
    @JvmStatic
    fun asFlow(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
