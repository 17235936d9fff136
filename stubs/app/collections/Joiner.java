// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package app.collections;

public final class Joiner {
    private Joiner() {
    }

    /**
     * The index comes first here; the library's getOrNull takes the list first.
     */
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static java.util.List sorted(Iterable iterable) {
        return sortedComparable(iterable);
    }

    private static <T extends Comparable<? super T>> java.util.List<T> sortedComparable(Iterable<T> iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static java.util.List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
