// Stand-in for the minifier's name of kotlin.collections.SetsKt: hands on to it.
package k4;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class A_2 {
    private A_2() {
    }

    public static Set c(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static LinkedHashSet d(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    public static LinkedHashSet e(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static Set g(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
