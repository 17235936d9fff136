// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package app.lists;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static java.util.List minus(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.minus(iterable, element);
    }
}
