// Stand-in for the thumb node's interaction collector: counts presses still held and keeps state.isPressed in step.
package app.anim

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// kind is the minifier's case id of the merged lambda class; only this case is used.
class PressTrackingCollector(val pressCount: Ref.IntRef, val kind: Int, val state: PressAnimationState) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> pressCount.element++
            is PressInteraction.Release -> pressCount.element--
            is PressInteraction.Cancel -> pressCount.element--
        }
        state.isPressed = pressCount.element > 0
    }
}
