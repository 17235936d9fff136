// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanning (ML Kit, served only as an Android
// AAR): there is no camera here, so a scan returns the value a run hands over with setNextScan (it stays
// until changed), or ends as canceled, as when the user backs out of the scanner.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class GmsBarcodeScanning {
    private static volatile String nextScan;

    private GmsBarcodeScanning() {
    }

    // The raw value the next scans return; null makes them end as canceled.
    public static void setNextScan(String rawValue) {
        nextScan = rawValue;
    }

    public static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
        return () -> {
            TaskCompletionSource<Barcode> source = new TaskCompletionSource<>();
            String value = nextScan;
            if (value == null) {
                source.trySetCanceled();
            } else {
                source.setResult(new Barcode(Barcode.FORMAT_QR_CODE, value));
            }
            return source.getTask();
        };
    }
}
