// Stand-in for androidx.compose.foundation.lazy.LazyListScope.item$default under an invented name: mask bit 0 leaves the key null.
package app.qrscan;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class LazyScope {
    private LazyScope() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
