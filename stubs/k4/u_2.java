// Stand-in for the minifier's name of kotlin.collections.EmptyMap: h is the empty map.
package k4;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map h = MapsKt.emptyMap();

    private u_2() {
    }
}
