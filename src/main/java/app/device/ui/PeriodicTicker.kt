package app.device.ui

import F.h0_2
import kotlinx.coroutines.delay

/**
 * Один раз в секунду пушит текущее время (эпоха ms) в [sink].
 */
suspend fun PeriodicTicker(sink: h0_2) {
    while (true) {
        sink.h(System.currentTimeMillis())
        // The push comes before the delay, so the first value is sent immediately.
        delay(INTERVAL_MS)
    }
}

private const val INTERVAL_MS = 1000L
