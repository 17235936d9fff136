// Stand-in for a readable name of androidx.compose.ui.text.font.FontKt's Font(resId, weight) (ResourceFont,
// Android only; the desktop jars lack it): font = the TTF the R id names, read from the app's resources when
// the text is first laid out.
package app.vpn.ui

import android.app.ActivityThread
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.Font

object FontResources {
    @JvmStatic
    fun font(id: Int, weight: FontWeight): Font = Font("res-font-$id", {
        val app = checkNotNull(ActivityThread.currentApplication()) { "No application to read font $id from" }
        app.resources.openRawResource(id).use { it.readBytes() }
    }, weight, FontStyle.Normal)

    // The minifier's weight names (E0.y_2) hold the real weight.
    @JvmStatic
    fun font(id: Int, weight: E0.y_2): Font = font(id, weight.w)
}
