/*
 * Polls a value into a state flow while the lifecycle is resumed, unless told to skip or reset.
 */
package app.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle as x_2

suspend fun LifecycleStateCollector(
    skip: Boolean,
    shouldResetState: Boolean,
    flow: x_2,
    stateFlow: F.c0_2<Boolean?>,
    value: suspend () -> Boolean?,
) {
    if (skip) return
    // A reset writes false and returns without polling.
    if (shouldResetState) {
        stateFlow.value = false
        return
    }
    flow.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) { PeriodicStatePoller(value, stateFlow)() }
}
