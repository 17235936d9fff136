// Stand-in for the minifier's name of kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt part): hands on to it.
package k4;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static List h(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List i(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static ArrayList j(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }
}
