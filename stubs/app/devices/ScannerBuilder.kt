// Stand-in for ML Kit's GmsBarcodeScanning.getClient(...).startScan() under the name the code uses: hands on to it.
package app.devices

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

class ScannerBuilder(private val context: Context, private val buffer: ScanBuffer) {
    fun build(): Task<Barcode> = GmsBarcodeScanning.getClient(context, buffer.options).startScan()
}
