// Stand-in for kotlin.collections.CollectionsKt under this package (minifier's short member names): hands on to it.
package k4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static ArrayList F(Collection collection, Object element) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(collection, element);
    }

    public static List K(int n, List list) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    public static boolean q(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
