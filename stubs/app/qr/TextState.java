// Stand-in for an invented name of com.google.zxing.common.BitMatrix (the QR matrix PairingUi draws).
package app.qr;

import com.google.zxing.common.BitMatrix;

public final class TextState extends d4.b_2 {
    public TextState(BitMatrix matrix) {
        super(matrix);
    }
}
