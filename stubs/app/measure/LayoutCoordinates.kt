// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name: toLocal = screenToLocal on packed offsets.
package app.measure

import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates : androidx.compose.ui.layout.LayoutCoordinates {
    fun toLocal(position: Long): Long = screenToLocal(Offset(position)).packedValue
}
