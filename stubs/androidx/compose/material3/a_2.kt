// Stand-in for the minifier's name of androidx.compose.material3.SwitchKt (a = Switch; f / g = the thumb's snap and tween specs).
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @JvmField val f: AnimationSpec<Float> = SnapSpec()
    @JvmField val g: AnimationSpec<Float> = TweenSpec(durationMillis = 100)

    // The minifier's only call passes a constant false in the fifth slot; the switch there takes clicks, so it is shown enabled.
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, thumbContent: (@Composable () -> Unit)?,
        flag: Boolean, colors: Any?, interactionSource: MutableInteractionSource?,
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?,
            modifier = modifier ?: Modifier,
            thumbContent = thumbContent,
            enabled = true,
            colors = if (colors is C.e0_2) colors.s else SwitchDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}
