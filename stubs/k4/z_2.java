// Stand-in for the minifier's name of kotlin.collections.MapsKt: hands on to it.
package k4;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    public static Object e(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int h(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map i(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map j(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static LinkedHashMap k(Map map, Map other) {
        return (LinkedHashMap) MapsKt.plus(map, other);
    }

    public static Map l(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static Map m(Map map, Iterable pairs) {
        return MapsKt.plus(map, pairs);
    }

    public static void n(Map map, Pair... pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static Map p(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map q(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map s(Map map) {
        return MapsKt.toSingletonMap(map);
    }
}
