// Stand-in for the minifier's name of androidx.compose.ui.geometry.SizeKt: a = Size(width, height), packed.
package T2;

import androidx.compose.ui.geometry.SizeKt;

public final class E4_2 {
    private E4_2() {
    }

    public static long a(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
