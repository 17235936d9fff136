// Stand-in for the minifier's name of androidx.compose.ui.graphics.AndroidImageBitmap (Android only; the desktop
// jars lack it): an ImageBitmap made from an android.graphics.Bitmap's pixels. Desktop draws only its own
// Skia-backed bitmaps, so drawing code takes image (the real one); the object answers as an ImageBitmap too.
package Y

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

class g_2 private constructor(@JvmField val a: Bitmap, @JvmField val image: ImageBitmap) : ImageBitmap by image {
    constructor(bitmap: Bitmap) : this(bitmap, toImageBitmap(bitmap))

    companion object {
        private fun toImageBitmap(bitmap: Bitmap): ImageBitmap {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val bytes = ByteArray(pixels.size * 4)
            for (i in pixels.indices) {
                val argb = pixels[i]
                bytes[i * 4] = argb.toByte()
                bytes[i * 4 + 1] = (argb shr 8).toByte()
                bytes[i * 4 + 2] = (argb shr 16).toByte()
                bytes[i * 4 + 3] = (argb ushr 24).toByte()
            }
            val info = ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
            return Image.makeRaster(info, bytes, width * 4).toComposeImageBitmap()
        }
    }
}
