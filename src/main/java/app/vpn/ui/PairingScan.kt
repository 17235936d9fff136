package app.vpn.ui

import android.content.Context
import app.home.StartupResultCoroutine

/** Scans a pairing QR code with the Play services scanner; null when the scan is cancelled or fails. */
suspend fun scanPairingCode(context: Context): String? {
    var scanned: String? = null
    StartupResultCoroutine(context, { scanned = it }, { scanned = null }).run()
    return scanned
}
