// Stand-in for kotlin.collections.MapsKt under a readable name: hands on to it.
package app.collections;

public final class MapOps {
    private MapOps() {
    }

    public static java.util.LinkedHashMap linkedMapOf(kotlin.Pair... pairs) {
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    public static java.util.Map plusEntry(java.util.Map map, kotlin.Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static java.util.LinkedHashMap plusMap(java.util.Map map, java.util.Map other) {
        return (java.util.LinkedHashMap) kotlin.collections.MapsKt.plus(map, other);
    }
}
