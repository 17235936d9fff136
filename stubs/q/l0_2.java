// Stand-in for the minifier's name of androidx.compose.foundation.layout.WindowInsetsHolder (Android only; the
// desktop jars lack it): the scene has no system bars, keyboard or cutouts, so every inset is zero.
// v = viewMap, t = accessCount, u = insetsListener; e/f (and the readable names) are the insets read.
package q;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import java.util.WeakHashMap;

public final class l0_2 {
    public static final WeakHashMap<View, l0_2> v = new WeakHashMap<>();
    public static final l0_2 current = new l0_2();

    public int t;
    public View.OnAttachStateChangeListener u;

    public final WindowInsets systemBars = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public final WindowInsets imeInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public final WindowInsets navigationInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public final WindowInsets safeInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    public final WindowInsets f = systemBars;
    public final WindowInsets e = imeInsets;
}
