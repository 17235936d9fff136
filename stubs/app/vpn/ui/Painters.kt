// Stand-in for a readable name of androidx.compose.ui.res.PainterResources_androidKt (Android only; the desktop
// jars lack it): painter = painterResource by R id. A PNG drawable is decoded from the app's resources; any
// other drawable shows as a solid shape in a colour of its own.
package app.vpn.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image
import java.util.concurrent.ConcurrentHashMap

object Painters {
    private val painters = ConcurrentHashMap<Int, Painter>()

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter {
        val context = composer.consume(LocalContext)
        return painters.getOrPut(id) { load(context, id) }
    }

    private fun load(context: Context, id: Int): Painter {
        val bytes = try {
            context.resources.openRawResource(id).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        val image = bytes?.let { runCatching { Image.makeFromEncoded(it) }.getOrNull() }
        if (image != null) {
            return BitmapPainter(image.toComposeImageBitmap())
        }
        return ColorPainter(Color(0xFF000000L or (id.toLong() * 2654435761L and 0xFFFFFFL)))
    }
}
