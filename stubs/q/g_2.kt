// Stand-in for the minifier's name of Arrangement.SpacedAligned (from Arrangement.spacedBy): wraps the real one (and answers for the invented names of the type).
package q

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

data class g_2(@JvmField val a: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by a,
    layouts.SpacedArrangement, app.layout.SpacedArrangement, app.ui.layout.SpacedArrangement {

    // new g_2(space, rtlMirror, alignment): the inlined spacedBy(space, alignment); rtlMirror follows from the alignment's axis.
    constructor(space: Float, rtlMirror: Boolean, alignment: Any?) : this(
        when (alignment) {
            is j_2 -> Arrangement.spacedBy(space.dp, alignment.a) as Arrangement.HorizontalOrVertical
            is i_2 -> Arrangement.spacedBy(space.dp, alignment.alignment()) as Arrangement.HorizontalOrVertical
            else -> Arrangement.spacedBy(space.dp)
        },
    )
}
