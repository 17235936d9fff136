// Stand-in for material3's private elevation animation specs (ElevationDefaults): incoming, outgoing and hovered-outgoing tweens.
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

internal object ElevationSpecs {
    private val outgoingEasing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f)
    val incoming: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)
    val outgoing: AnimationSpec<Dp> = TweenSpec(durationMillis = 150, easing = outgoingEasing)
    val hoveredOutgoing: AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = outgoingEasing)
}
