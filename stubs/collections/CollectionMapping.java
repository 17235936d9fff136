// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package collections;

public final class CollectionMapping {
    private CollectionMapping() {
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
