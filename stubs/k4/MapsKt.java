// Stand-in for kotlin.collections.MapsKt under this package (plus, and j = mapOf): hands on to it.
package k4;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map j(Pair... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static Map plus(Map map, Map other) {
        return kotlin.collections.MapsKt.plus(map, other);
    }

    public static Map plus(Map map, Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}
