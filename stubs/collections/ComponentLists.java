// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg elements) under an invented name: hands on to it.
package collections;

import java.util.List;

public final class ComponentLists {
    private ComponentLists() {
    }

    public static List of(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
