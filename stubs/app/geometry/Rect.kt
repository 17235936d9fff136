// Stand-in for androidx.compose.ui.geometry.Rect under an invented name: wraps the real rect; translate takes a packed Offset.
package app.geometry

import androidx.compose.ui.geometry.Offset

class Rect(@JvmField val rect: androidx.compose.ui.geometry.Rect) {
    fun translate(offset: Long): Rect = Rect(rect.translate(Offset(offset)))
}
