package app.actions

import Y.g_2
import android.graphics.BitmapFactory

/** Decodes image bytes into a bitmap, or null when they are not an image. */
fun decodeLogo(bytes: ByteArray): g_2? =
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { g_2(it) }
