package app.vpn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After 1.8 s switches the picker's state to [ConnectedState] with the value of its clock.
 */
internal class ScheduleTimeoutLambda(
    private val owner: ServerPicker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1800L)
        // The clock must return a Number; it is read after the 1.8 s delay, not before.
        val expected = owner.clock() as Number
        owner.statusFlow.value = ConnectedState(expected.toLong(), false, false)
    }

}
