// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package common;

public final class Lists {
    private Lists() {
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
