// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package lists;

public final class Joiner {
    private Joiner() {
    }

    public static Object first(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static java.util.List plus(java.util.Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
