// Stand-in for the state of material3's switch thumb node (ThumbNode): pressed flag, the two animatables and the interaction source.
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource

class PressAnimationState(var interactionSource: InteractionSource) {
    var isPressed = false
    var offsetAnim: Animatable<Float, AnimationVector1D>? = null
    var valueAnim: Animatable<Float, AnimationVector1D>? = null
}
