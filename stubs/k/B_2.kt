// Stand-in for the minifier's name of androidx.compose.animation.SingleValueAnimationKt (a = animateColorAsState; the state's value is the minifier's boxed color).
package k

import F.W0_2
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object B_2 {
    /**
     * This stub takes no finishedListener, unlike animateColorAsState, which accepts one.
     */
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(targetValue: Long, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation"): W0_2<Any?> {
        val state = animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring(), label)
        return remember(state) { BoxedColorState(state) }
    }

    private class BoxedColorState(private val state: State<Color>) : W0_2<Any?> {
        override val value: Any?
            get() = Y.t_2(state.value.value.toLong())
    }
}
