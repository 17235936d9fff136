/*
 * Calls tick with the wall-clock time in milliseconds about every second until cancelled.
 */
package app.home

import clock.TickTarget
import kotlinx.coroutines.delay

class TickerCoroutine(
    private val tickTarget: TickTarget,
) {
    suspend fun run() {
        while (true) {
            tickTarget.tick(System.currentTimeMillis())
            delay(1_000)
        }
    }
}
