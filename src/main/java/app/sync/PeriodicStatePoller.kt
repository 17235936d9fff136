/*
 * Calls source once a minute, forever, and stores each non-null result in state's value; a null
 * result leaves the value unchanged.
 */
package app.sync

import F.c0_2
import kotlinx.coroutines.delay

internal class PeriodicStatePoller(
    private val source: suspend () -> Boolean?,
    private val state: c0_2<Boolean?>,
) {
    suspend operator fun invoke() {
        while (true) {
            source()?.let { state.value = it }
            delay(60_000L)
        }
    }
}
