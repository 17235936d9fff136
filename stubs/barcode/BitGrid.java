// Stand-in for an invented name of com.google.zxing.common.BitMatrix (the QR matrix the setup screen paints).
package barcode;

import com.google.zxing.common.BitMatrix;

public final class BitGrid extends d4.b_2 {
    public BitGrid(BitMatrix matrix) {
        super(matrix);
    }

    public boolean get(int x, int y) {
        return a(x, y);
    }
}
