/*
 * Moves a Dp animatable toward a target, either instantly or animated with a spec from
 * ElevationSpecs. The interaction being entered picks the spec first; when there is none, the
 * interaction being left, inferred from the current target, picks it. Calls whose target already
 * matches do nothing, and any case without a matching spec snaps.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Job который ведёт значение к target, решая между мгновенной установкой и анимацией. */
internal suspend fun AnimateToTargetJob(
    controller: Animatable<Dp, AnimationVector1D>,
    targetValue: Dp,
    animate: Boolean,
    targetInteraction: Interaction?,
) {
    // Compares against the controller's target, not its current value, so an animation already
    // heading to this target runs on untouched.
    val current = controller.targetValue
    if (current == targetValue) return
    // With animation off the value jumps straight to the target and no spec is looked up.
    if (!animate) {
        controller.snapTo(targetValue)
        return
    }
    // по текущей цели определяем, из какого взаимодействия уходим
    val previousInteraction: Interaction? = when {
        current == 0.dp -> PressInteraction.Press(Offset.Zero)
        current == 0.dp -> HoverInteraction.Enter()
        current == 0.dp -> FocusInteraction.Focus()
        else -> null
    }
    // новое взаимодействие важнее того, из которого уходим
    val finalSpec: AnimationSpec<Dp>? = when {
        // A non-null target interaction always decides here, even when it matches no type and
        // gives null; the previous interaction is not consulted then.
        targetInteraction != null -> {
            when (targetInteraction) {
                is PressInteraction.Press,
                is DragInteraction.Start,
                is HoverInteraction.Enter,
                is FocusInteraction.Focus,
                -> ElevationSpecs.incoming
                else -> null
            }
        }
        // Reached only when targetInteraction is null; a hover exit uses hoveredOutgoing, while
        // press, drag and focus exits use outgoing.
        previousInteraction != null -> {
            when (previousInteraction) {
                is PressInteraction.Press,
                is DragInteraction.Start,
                -> ElevationSpecs.outgoing
                is HoverInteraction.Enter,
                -> ElevationSpecs.hoveredOutgoing
                is FocusInteraction.Focus,
                -> ElevationSpecs.outgoing
                else -> null
            }
        }
        else -> null
    }
    if (finalSpec != null) {
        controller.animateTo(
            targetValue = targetValue,
            animationSpec = finalSpec,
        )
    } else {
        // For example, a non-null target of an unlisted type ends here and jumps to the target.
        controller.snapTo(targetValue) // fallback: instant
    }
}
