package app.home

import android.content.Context

import app.qrscan.ScannerHolder

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred

/**
 * Сбой сканера QR: ScannerHolder пишет его в журнал, при нехватке модуля просит Google Play его
 * скачать и подбирает текст; сканирование завершается с этим текстом.
 */
class ScannerCallback(
    private val context: Context,
    private val scanner: GmsBarcodeScanner,
    private val continuation: CancellableContinuation<StartupResult>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val outcome = CompletableDeferred<Any?>()
        ScannerHolder(first = context, second = scanner, third = outcome).b(e)
        continuation.resume(StartupFailed((outcome.getCompleted() as Failed).reason))
    }
}
