/*
 * Three extensions that each make one network call: a multipart diagnostics upload, a
 * push-settings update, and a device-code login that turns an HTTP 401 into an on-screen error.
 */
package app.sync

import T2.T4_2
import T2.V4_2
import T2.X4_2
import app.auth2.LoginViewModel
import app.network.HttpStatusException
import app.network.PostBodyRequest
import java.util.UUID
import okio.ByteString.Companion.encodeUtf8

suspend fun AppRepository.uploadDiagnostics(payload: ByteArray, reason: String) {
    val boundary = UUID.randomUUID().toString().encodeUtf8()
    val type = Z4.t_2.e
    // Throws before any request is built if the chosen type's top-level type is not multipart.
    if (type.type != "multipart") {
        throw IllegalArgumentException("multipart != $type")
    }
    val mediaType = T4_2.a("application/gzip")
    b5.b_2.c(payload.size.toLong(), 0L, payload.size.toLong())
    // Multipart body: the gzip-compressed log file plus the reason text
    val parts = arrayListOf(
        V4_2.a("file", "log.txt.gz", Z4.y_2(mediaType, payload.size, payload, 0)),
        V4_2.a("reason", null, X4_2.a(reason, null)),
    )
    if (parts.isEmpty()) {
        throw IllegalStateException("Multipart body must have at least one part.")
    }
    // The lambda makes the request a POST whose body is built from the boundary, the multipart
    // type and the two parts.
    api.executeRequest(
        "cabinet/app/v1/diagnostics",
        true,
        { it.post(Z4.t_2(boundary, type, b5.b_2.x(parts))) },
    )
}

suspend fun AppRepository.applyPushSettings(
    pushId: String,
    announcements: Boolean?,
) = api.updatePushSettings(pushId, announcements)

suspend fun LoginViewModel.loginWithDeviceCode(code: String) {
    // Only digits are sent, so "12-34 5" becomes "12345"; saveSession and the error text still get
    // the raw code.
    val normalizedCode = code.filter { it.isDigit() }
    runCatching {
        val response = api.loginWithDevice(
            accountNumber = normalizedCode,
            device = device,
        )
        saveSession(response, code)
    }.onFailure { throwable ->
        val httpError = throwable as? HttpStatusException ?: throw throwable
        // A 401 clears the stored last account number and shows the error; every other status is
        // rethrown.
        if (httpError.statusCode == 401) {
            session.setLastAccountNumber(null)
            errorMutable.value = "Аккаунт № $code больше не действует. Войдите другим способом или начните заново."
        } else {
            throw throwable
        }
    }
}
