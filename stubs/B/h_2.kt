// Stand-in for the minifier's name of androidx.compose.material.ripple.RippleAlpha (new h_2(dragged, focused, hovered, pressed)): holds the real one.
package B

import androidx.compose.material.ripple.RippleAlpha

class h_2(@JvmField val a: RippleAlpha) {
    constructor(dragged: Float, focused: Float, hovered: Float, pressed: Float) : this(RippleAlpha(dragged, focused, hovered, pressed))
}
