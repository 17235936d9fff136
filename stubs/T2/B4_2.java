// Stand-in for the minifier's name of androidx.compose.ui.geometry.OffsetKt: a = Offset(x, y), packed.
package T2;

import androidx.compose.ui.geometry.OffsetKt;

public final class B4_2 {
    private B4_2() {
    }

    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
