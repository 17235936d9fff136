// Stand-in for a readable name of androidx.compose.foundation.layout.WindowInsetsHolder (Android only): the
// view map of q.l0_2.
package layouts;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, q.l0_2> viewMap = q.l0_2.v;
}
