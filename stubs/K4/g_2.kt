// Stand-in for the minifier's name of kotlinx.coroutines.channels.Channel (BufferedChannel): q = trySend.
package K4

import kotlinx.coroutines.channels.Channel

interface g_2<E> : Channel<E> {
    fun q(element: E): Any? = trySend(element)
}
