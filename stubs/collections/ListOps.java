// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package collections;

public final class ListOps {
    private ListOps() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
