/*
 * Runs a TickerCoroutine for the target only while the owner is at least STARTED, restarting it on
 * each start.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import clock.TickTarget

class LifecycleTickerCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val ticker: TickTarget,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { TickerCoroutine(ticker).run() }
    }
}
