/*
 * Opens the ML Kit code scanner limited to QR codes and suspends until the scan succeeds, is
 * cancelled or fails. It then calls onSuccess with the raw value, onFailure with a reason, or
 * neither after a cancel. All three task listeners run on the main thread.
 */
package app.home

import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class StartupResultCoroutine(
    private val context: Context,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (String) -> Unit,
) {
    suspend fun run() {
        when (val result = suspendCancellableCoroutine<StartupResult> { continuation ->
            val options = GmsBarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
            val scanner = GmsBarcodeScanning.getClient(context, options)
            val task = scanner.startScan()
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barcode ->
                continuation.resume(StartupSuccess(barcode.rawValue.orEmpty()))
            }
            task.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
                continuation.resume(StartupStopped)
            }
            // Failures go to ScannerCallback, which gets the context, scanner and continuation and
            // decides what result to resume with.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, ScannerCallback(context, scanner, continuation))
        }) {
            is StartupSuccess -> onSuccess(result.value)
            is StartupFailed -> onFailure(result.reason)
            // A cancelled scan ends quietly without either callback.
            StartupStopped -> Unit
        }
    }
}
