// Stand-in for an invented name of zxing's QRCodeWriter: create(width, height, text) encodes text as a QR code
// (width and height 0 give one cell per module).
package app.vpn.ui;

import app.qr.TextState;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

public final class StringFactory {
    private StringFactory() {
    }

    public static TextState create(int width, int height, String text) {
        try {
            return new TextState(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
