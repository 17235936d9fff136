// Stand-in for kotlin.collections.MapsKt under a readable name: hands on to it.
package collections;

public final class MapOps {
    private MapOps() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
