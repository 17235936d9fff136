// Stand-in for a readable name of kotlinx.coroutines.channels.ChannelKt.Channel (with defaults): create(capacity, mask, marker).
package app.vpn.ui

import K4.g_2
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, marker: Any?): g_2<Any?> =
        object : g_2<Any?>, Channel<Any?> by Channel(capacity) {}
}
