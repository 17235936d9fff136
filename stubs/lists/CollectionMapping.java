// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package lists;

public final class CollectionMapping {
    private CollectionMapping() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
