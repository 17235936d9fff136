// Stand-in for the minifier's name of kotlin.collections.CollectionsKt (IterablesKt part): hands on to it.
package k4;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int m(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
