/*
 * After 250 ms, clears the shared flag in flagHolder and then calls vpn.reset.
 */
package app.vpn

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class ResetFlagJob(
    private val flagHolder: Ref.BooleanRef,
    private val vpn: VpnManager,
) {
    suspend fun run() {
        delay(250)
        flagHolder.element = false
        vpn.reset()
    }
}
