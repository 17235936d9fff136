// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package app.collections;

public final class CollectionMapping {
    private CollectionMapping() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
