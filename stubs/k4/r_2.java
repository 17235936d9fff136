// Stand-in for the minifier's name of kotlin.collections.CollectionsKt (MutableCollectionsKt part): hands on to it.
package k4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean o(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
