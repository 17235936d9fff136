// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under an invented name: hands on to it.
package collect;

import java.util.List;

public final class ComponentSingles {
    private ComponentSingles() {
    }

    public static List single(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
