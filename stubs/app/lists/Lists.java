// Stand-in for kotlin.collections.CollectionsKt / ArraysKt under a readable name: hands on to it.
package app.lists;

public final class Lists {
    private Lists() {
    }

    public static java.util.List asList(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
