// Stand-in for kotlin.collections.MapsKt under a readable name: hands on to it.
package app.maps;

public final class MapOps {
    private MapOps() {
    }

    public static Object require(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
