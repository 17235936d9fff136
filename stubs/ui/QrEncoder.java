// Stand-in for an invented name of zxing's QRCodeWriter: encode(width, height, text) as a QR matrix of that size.
package ui;

import barcode.BitGrid;

public final class QrEncoder {
    private QrEncoder() {
    }

    public static BitGrid encode(int width, int height, String text) {
        return new BitGrid(app.vpn.ui.StringFactory.create(width, height, text).matrix);
    }
}
