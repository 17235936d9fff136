// Stand-in for the minifier's name of androidx.compose.foundation.lazy.LazyListStateKt (a = rememberLazyListState with its defaults).
package r;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class y_2 {
    private y_2() {
    }

    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
