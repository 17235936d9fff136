// Stand-in for the minifier's name of androidx.compose.foundation.lazy.LazyListScope: holds the real scope (a = item, b = items).
package r;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    public final LazyListScope scope;

    public g_2(LazyListScope scope) {
        this.scope = scope;
    }

    // item(key, contentType, content) with the default mask (bit 0: key, bit 1: contentType left null).
    public static void a(g_2 scope, Object key, Function3 content, int mask) {
        scope.scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public void b(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
