// Stand-in for the minifier's name of okhttp3.RequestBody's byte-array body (toRequestBody): hands on to it.
@file:JvmName("y_2")

package Z4

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun y_2(contentType: MediaType?, byteCount: Int, content: ByteArray, offset: Int): RequestBody =
    content.toRequestBody(contentType, offset, byteCount)
