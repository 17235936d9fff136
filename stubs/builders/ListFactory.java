// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package builders;

public final class ListFactory {
    private ListFactory() {
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
