/*
 * Opens the cabinet's subscription section after a short pause, waits for the UI state to reach
 * AccountKind, then warms up the profile section; it skips all of this when a top-level load error
 * is flagged or delayMillis is set.
 */
package app.sync

import app.payment.AccountKind
import app.payment.CabinetWebController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class SubscriptionPollCoroutine(
    private val isCabinetTopLevelLoadError: Boolean,
    private val accessGuardActive: CabinetWebController,
) {

    suspend operator fun invoke() {
        if (isCabinetTopLevelLoadError || accessGuardActive.delayMillis != null) return
        delay(400.milliseconds)
        accessGuardActive.navigateIfIdle(CabinetScreenKt.sectionRoutes.getValue("subscription"))
        // A timeout gives null and ends the call, so the profile is warmed up only after that
        // state is reached.
        withTimeoutOrNull(30.seconds) { accessGuardActive.uiStateFlow.first { it == AccountKind } }
            ?: return
        delay(1_000.milliseconds)
        accessGuardActive.warmUpSections(listOf(CabinetScreenKt.sectionRoutes.getValue("profile")))
    }
}
