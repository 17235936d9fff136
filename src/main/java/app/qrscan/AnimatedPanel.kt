package app.qrscan

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The minifier's name for the panel, as some callers still write it. */
typealias v_2 = AnimatedPanel

/**
 * A panel whose size is driven by [scale]: 1 is shown in full, 0 hidden.
 */
class AnimatedPanel(initialScale: Float = 1.0f) {
    val scale: Animatable<Float, AnimationVector1D> = Animatable(initialScale)

    companion object {
        /** Suspends while the panel's scale is driven to target. */
        suspend fun animateTo(panel: AnimatedPanel, target: Int) {
            panel.scale.animateTo(target.toFloat())
        }

        suspend fun i(panel: AnimatedPanel, target: Int) = animateTo(panel, target)
    }
}
