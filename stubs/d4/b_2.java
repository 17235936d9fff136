// Stand-in for the minifier's name of com.google.zxing.common.BitMatrix: holds the real matrix; a = get(x, y),
// h = width, i = height.
package d4;

import com.google.zxing.common.BitMatrix;

public class b_2 {
    public final BitMatrix matrix;
    public final int h;
    public final int i;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.h = matrix.getWidth();
        this.i = matrix.getHeight();
    }

    public final boolean a(int x, int y) {
        return matrix.get(x, y);
    }
}
