// Stand-in for the minifier's name of androidx.compose.runtime.ProvidableCompositionLocal: holds the real local (new X0_2(default) = staticCompositionLocalOf; a = provides).
package F

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class X0_2(@JvmField val local: ProvidableCompositionLocal<Any?>) : runtime.CompositionLocal, app.runtime.CompositionLocal,
    app.runtime.DynamicCompositionLocal, app.runtime.StaticCompositionLocal {
    constructor(defaultFactory: () -> Any?) : this(staticCompositionLocalOf(defaultFactory))

    // The minifier's boxed colors and text styles are handed on as the real ones.
    fun a(value: Any?): q0_2 = q0_2(
        local provides when (value) {
            is Y.t_2 -> Color(value.a.toULong())
            is app.theme.H_2 -> value.s
            else -> value
        }
    )
}
