/*
 * Provides a VpnController backed by a fixed in-memory server list. startPing moves the status
 * from Disconnected or ErrorState to ConnectingState and launches pingServers in the given scope.
 * pingServers waits 900 ms and nudges each ping around its current value. selectServer marks the
 * server with the matching id, and stop cancels the ping job and returns the status to
 * Disconnected. The server list and status are exposed as read-only StateFlows.
 */
package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ServerPicker(
    private val scope: CoroutineScope,
) : VpnController {

    internal val statusFlow = MutableStateFlow<VpnState>(Disconnected)
    /** Часы для отметки времени подключения. */
    internal val clock: () -> Any? = { System.currentTimeMillis() }
    override fun getStatus(): StateFlow<VpnState> = statusFlow.asStateFlow()

    private val serverListFlow = MutableStateFlow(servers)
    override fun getServerList(): StateFlow<List<ServerItem>> = serverListFlow.asStateFlow()

    override fun getTab(): StateFlow<String?> = MutableStateFlow(null)

    override fun isAvailable(): Boolean = true

    override fun onPause() {}

    private var pingJob: Job? = null

    override fun startPing() {
        // Repeat calls do nothing while connecting or in any other non-idle state.
        if (statusFlow.value !is Disconnected && statusFlow.value !is ErrorState) return
        statusFlow.value = ConnectingState
        pingJob = scope.launch {
            pingServers(reconnect = false)
        }
    }

    override suspend fun pingServers(reconnect: Boolean) {
        delay(900)
        // имитация замера: небольшой разброс пинга от текущего значения
        serverListFlow.update { list ->
            list.mapIndexed { i, s ->
                val base = s.pingMs ?: 100
                // The offset is (i*7)%15-7, so i=0 gives -7 and i=3 gives 21%15-7=-1; base falls
                // back to 100 when pingMs is null.
                app.vpn.ServerItem.copy(s, base + (i * 7) % 15 - 7, false, 32)
            }
        }
    }

    override fun selectServer(serverId: String) {
        // Each item is copied with the flag it.id == serverId, so an unknown id matches no item.
        serverListFlow.update { list -> list.map { app.vpn.ServerItem.copy(it, null, it.id == serverId, 16) } }
    }

    override fun setOrder(order: List<*>) {
        // порядок фиксирован
    }

    override fun stop() {
        pingJob?.cancel()
        statusFlow.value = Disconnected
    }

    companion object {
        /**
         * This local helper fills the trailing argument with 0 and defaults selected to false.
         */
        private fun ServerItem(id: String, name: String, flag: String?, subtitle: String, pingMs: Int, selected: Boolean = false): ServerItem =
            app.vpn.ServerItem(id, name, flag, subtitle, pingMs, selected, 0)

        // статический набор серверов
        val servers: List<ServerItem> = listOf(
            ServerItem("auto", "АВТО", null, "Лучший сервер автоматически", 42, true),
            ServerItem("de", "Германия", "🇩🇪", "Reality", 38),
            ServerItem("nl", "Нидерланды", "🇳🇱", "Reality", 51),
            ServerItem("fi", "Финляндия", "🇫🇮", "XHTTP", 63),
            ServerItem("pl", "Польша", "🇵🇱", "Reality", 74),
            ServerItem("us", "США", "🇺🇸", "Reality", 142),
            ServerItem("ru", "Россия · CDN", "🇷🇺", "Для мобильного интернета", 236),
        )
    }
}
