// Stand-in for kotlin.collections.EmptyMap (not reachable from Java) under this package: the empty map.
package k4;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map h = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
