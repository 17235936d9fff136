/*
 * Runs one barcode scan as a single suspend call. It clears the result state, waits for the
 * scanner's callback, then routes the outcome.
 */
package app.devices

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal object DeviceScanCoroutine {
    suspend fun invokeSuspend(
        app: Context,
        flowpipe: (String, Any?) -> Unit,
        flow: MutableState<Any?>
    ) {
        flow.value = null
        // Each listener resumes the continuation with its own outcome, and a failure makes this
        // call throw the scanner's exception.
        val raw = suspendCancellableCoroutine<Any> { continuation ->
            val results = ScanBuffer(256)
            val scanner = ScannerBuilder(app, results).build()
            scanner.addOnSuccessListener(ScanExecutors.DEFAULT) { barcode ->
                continuation.resume(ScanUrl(barcode.rawValue))
            }
            scanner.addOnCanceledListener(ScanExecutors.DEFAULT) { continuation.resume(ScanCancelled) }
            scanner.addOnFailureListener(ScanExecutors.DEFAULT) { continuation.resumeWithException(it) }
            Unit
        }
        // A cancelled scan leaves the cleared state as it is, and a scanned URL goes to flowpipe
        // with a null second argument.
        when (raw) {
            ScanCancelled -> Unit
            is ScanSuccess -> flow.value = raw.value
            is ScanUrl -> flowpipe(raw.url, null)
            else -> throw IllegalStateException()
        }
    }
}
