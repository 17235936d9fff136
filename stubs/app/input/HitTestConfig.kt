// Stand-in for androidx.compose.ui.platform.ViewConfiguration under an invented name: tolerance = handwritingGestureLineMargin.
package app.input

import androidx.compose.ui.platform.ViewConfiguration

interface HitTestConfig : ViewConfiguration {
    fun tolerance(): Float = handwritingGestureLineMargin
}
