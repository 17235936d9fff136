/*
 * Runs the given Animatable through three 800 ms fades up to 1 and down to 0, then 600 ms to 0.5,
 * suspending until done.
 */
package app.blink

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class BlinkCoroutine(
        private val animatable: Animatable<Float, AnimationVector1D>,
) {
    /* Three blinks, then settles at half opacity. */
    suspend operator fun invoke() {
        for (i in 0 until 3) {
            animatable.animateTo(1f, tween(800))
            animatable.animateTo(0f, tween(800))
        }
        animatable.animateTo(.5f, tween(600))
    }
}
