package app.sync

import app.log.Log2
import app.network.ApiClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Counts funnel events in memory; [flush] sends a copied batch to the service. */
class EventCounter(private val api: ApiClient, @JvmField val scope: CoroutineScope) {
    @JvmField val counts = ConcurrentHashMap<String, Int>()

    /** Sends each event as many times as it was counted; a failed send puts the rest back. */
    suspend fun flush(map: Map<String, Int>) {
        for ((event, count) in map) {
            for (sent in 0 until count) {
                try {
                    api.authFunnel(event, null)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    counts.merge(event, count - sent, Int::plus)
                    Log2.warn("Events", "события не отправлены", e)
                    break
                }
            }
        }
    }
}
