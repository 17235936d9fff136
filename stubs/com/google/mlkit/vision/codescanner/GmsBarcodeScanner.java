// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScanner (ML Kit, served only as an Android AAR).
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public interface GmsBarcodeScanner extends a4.c_2 {
    Task<Barcode> startScan();
}
