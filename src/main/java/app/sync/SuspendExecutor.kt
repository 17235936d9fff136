package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs suspend blocks in [scope] without waiting for them. */
class SuspendExecutor(private val scope: CoroutineScope) {
    fun execute(block: suspend () -> Any?) {
        scope.launch { block() }
    }
}
