// Stand-in for the minifier's name of kotlin.collections.EmptySet: h is the empty set.
package k4;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class v_2 {
    public static final Set h = SetsKt.emptySet();

    private v_2() {
    }
}
