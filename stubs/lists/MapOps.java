// Stand-in for kotlin.collections.MapsKt under a readable name: hands on to it.
package lists;

public final class MapOps {
    private MapOps() {
    }

    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
