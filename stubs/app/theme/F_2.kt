// Stand-in for the minifier's name of androidx.compose.ui.text.TextLinkStyles (new F_2(style, focused, hovered, pressed)): holds the real styles.
package app.theme

import androidx.compose.ui.text.TextLinkStyles

class F_2(@JvmField val s: TextLinkStyles) {
    constructor(style: A_2?, focusedStyle: A_2?, hoveredStyle: A_2?, pressedStyle: A_2?) :
        this(TextLinkStyles(style?.s, focusedStyle?.s, hoveredStyle?.s, pressedStyle?.s))
}
