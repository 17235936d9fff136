// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package app.collections;

public final class ListOps {
    private ListOps() {
    }

    public static Object last(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
