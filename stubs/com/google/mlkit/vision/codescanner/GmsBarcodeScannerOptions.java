// Stand-in for com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions (ML Kit, served only as an
// Android AAR): the formats a scan looks for.
package com.google.mlkit.vision.codescanner;

public class GmsBarcodeScannerOptions {
    private final int formats;

    GmsBarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public GmsBarcodeScannerOptions build() {
            return new GmsBarcodeScannerOptions(formats);
        }
    }
}
