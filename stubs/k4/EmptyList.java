// Stand-in for kotlin.collections.EmptyList under this package: h is the empty list.
package k4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List h = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
