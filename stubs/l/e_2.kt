// Stand-in for the minifier's name of compose animation-core's spring() and Animatable.animateTo: hands on to them.
package l

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

object e_2 {
    // mask marks the arguments left at their defaults (the visibility threshold).
    @JvmStatic
    fun k(stiffness: Float, dampingRatio: Float, mask: Int): U_2 = SpringSpec(dampingRatio, stiffness)

    @JvmStatic
    suspend fun d(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: U_2) {
        animatable.animateTo(target, spec)
    }
}
