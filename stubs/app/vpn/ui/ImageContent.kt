// Stand-in helper of ImageContent.image (an invented name for foundation's Image(bitmap, ...)): draws the real Image.
package app.vpn.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

@Composable
fun bitmapImage(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?) {
    // Desktop draws only its own Skia bitmaps: an Android bitmap's stand-in hands over the one it made.
    val image = (bitmap as? Y.g_2)?.image ?: bitmap
    Image(image, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
}
