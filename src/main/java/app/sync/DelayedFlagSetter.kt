package app.sync

import androidx.compose.runtime.MutableState
import app.payment.CabinetWebController
import kotlinx.coroutines.delay

/**
 * Sets [flag] to true once the [CabinetWebController]'s `delayMillis` has passed, unless
 * [displayFlag] is already set or no delay is configured.
 */
class DelayedFlagSetter(
    private val controller: CabinetWebController,
    private val flag: MutableState<Boolean>,
    private val displayFlag: Boolean,
) {
    suspend operator fun invoke() {
        // With no delay configured, this returns at once and the flag stays false.
        val delayMillis = controller.delayMillis ?: return
        if (displayFlag) {
            return
        }
        // If the coroutine is cancelled while waiting, the flag is never set.
        delay(delayMillis)
        flag.value = true
    }
}
