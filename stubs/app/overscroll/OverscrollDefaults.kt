// Stand-in for foundation's no-op overscroll effect (ScrollableDefaults.NoOpOverscrollEffect) under an invented name: scrolls and flings pass through untouched.
package app.overscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

object OverscrollDefaults {
    @JvmField
    val none: OverscrollEffect = object : OverscrollEffect {
        override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset =
            performScroll(delta)

        override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
            performFling(velocity)
        }

        override val isInProgress: Boolean
            get() = false

        override fun modifier(): Modifier = Modifier
    }
}
