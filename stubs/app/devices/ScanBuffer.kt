// Stand-in for ML Kit's GmsBarcodeScannerOptions under the name the code uses: the formats a scan looks for.
package app.devices

import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions

class ScanBuffer(formats: Int) {
    val options: GmsBarcodeScannerOptions = GmsBarcodeScannerOptions.Builder().setBarcodeFormats(formats).build()
}
