// Stand-in for androidx.compose.foundation.OverscrollEffect under an invented name: the real effect, with modifier() = Modifier.overscroll(this).
package app.overscroll

import androidx.compose.foundation.overscroll
import androidx.compose.ui.Modifier

interface OverscrollEffect : androidx.compose.foundation.OverscrollEffect {
    fun modifier(): Modifier = Modifier.overscroll(this)
}
