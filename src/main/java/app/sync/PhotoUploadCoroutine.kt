/*
 * Sends a photo to the support chat as a one-part multipart form and confirms a QR login code,
 * writing the result into Compose state. When the code cannot be confirmed, the exception
 * propagates and the state is left alone.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.login.QrLoginResult
import app.network.PostBodyRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

suspend fun uploadPhoto(source: SupportRepository, payload: ByteArray,
                        mediaType: String, fileName: String) {
    // The part is named "file" and carries the given file name and media type, so the server gets
    // a standard form upload.
    val file = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", fileName, payload.toRequestBody(mediaType.toMediaType()))
        .build()
    source.api.executeRequest("cabinet/support/chat/photo", true, PostBodyRequest(file, 1))
}

suspend fun confirmQrCode(repository: QrLoginRepository, code: String, digits: String,
                          target: MutableState<QrLoginResult?>) {
    val result = try {
        repository.confirmCode(code, digits)
    } catch (e: IOException) {
        // A missing or expired code is reported with a hint for the user
        val message = e.message
        // Only failures whose message mentions HTTP 410 or 404 get the user-facing text; every
        // other IOException is rethrown unchanged.
        if (message != null && (message.contains("HTTP 410") || message.contains("HTTP 404"))) {
            throw IOException("код не найден или устарел. На новом телефоне откройте вход по QR-коду заново и введите новые цифры")
        }
        throw e
    }
    // Reached only after confirmCode returns, so target never holds a partial result.
    target.value = QrLoginResult(result, code, digits)
}
