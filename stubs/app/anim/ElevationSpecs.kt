// Stand-in for material3's private elevation animation specs: plain tweens of this project's own choosing (the
// library keeps its values private), quicker when the elevation rises than when it falls back.
package app.anim

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

internal object ElevationSpecs {
    val incoming: AnimationSpec<Dp> = TweenSpec(durationMillis = 100)
    val outgoing: AnimationSpec<Dp> = TweenSpec(durationMillis = 200)
    val hoveredOutgoing: AnimationSpec<Dp> = TweenSpec(durationMillis = 150)
}
