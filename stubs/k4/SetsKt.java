// Stand-in for kotlin.collections.SetsKt under this package (g = setOf): hands on to it.
package k4;

import java.util.Set;

public final class SetsKt {
    private SetsKt() {
    }

    public static Set g(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
