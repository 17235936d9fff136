// Stand-in for kotlin.collections.EmptyMap (not reachable from Java) under a readable name: the empty map.
package app.lists;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
