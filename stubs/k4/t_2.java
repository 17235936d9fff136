// Stand-in for the minifier's name of kotlin.collections.EmptyList: h is the empty list.
package k4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List h = CollectionsKt.emptyList();

    private t_2() {
    }
}
