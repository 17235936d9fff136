// Stand-in for foundation's Image(bitmap, ...) under an invented name, as R8 left it (alignment, alpha, colorFilter and filterQuality dropped; defaults bit 4 = contentScale): hands on to the real Image.
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

public final class ImageContent {
    private ImageContent() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        // Only the change bits of bitmap, description and modifier keep their places.
        ImageContentKt.bitmapImage(bitmap, contentDescription, (defaults & 4) != 0 ? null : modifier,
                (defaults & 16) != 0 ? null : contentScale, composer, changed & 0x3FF);
    }
}
