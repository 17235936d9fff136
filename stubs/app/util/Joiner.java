// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package app.util;

public final class Joiner {
    private Joiner() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static String join(Iterable iterable) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }

    public static java.util.Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
