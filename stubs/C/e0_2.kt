// Stand-in for the minifier's name of androidx.compose.material3.SwitchColors (16 packed colors in the constructor's order): holds the real one.
package C

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/**
 * Unlike SwitchColors, which exposes each of its sixteen colors as a property, this stub keeps
 * them only inside the wrapped s.
 */
class e0_2(@JvmField val s: SwitchColors) {
    constructor(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
        disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
        disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
    ) : this(
        SwitchColors(
            c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
            c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
            c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
            c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
        )
    )

    companion object {
        private fun c(packed: Long): Color = Color(packed.toULong())
    }
}
