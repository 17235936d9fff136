// Stand-in for the minifier's name of androidx.compose.ui.geometry.Rect (d = intersect).
package X

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

fun Rect.d(other: Rect): Rect = intersect(other)
