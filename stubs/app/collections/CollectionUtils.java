// Stand-in for kotlin.collections' CollectionsKt / MapsKt / ArraysKt under readable nested names: hands on to them.
package app.collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static final class Joiner {
        private Joiner() {
        }

        public static Object first(java.util.List list) {
            return kotlin.collections.CollectionsKt.first(list);
        }

        public static Object firstOrNull(java.util.List list) {
            return kotlin.collections.CollectionsKt.firstOrNull(list);
        }

        public static Object getOrNull(int index, java.util.List list) {
            return kotlin.collections.CollectionsKt.getOrNull(list, index);
        }

        /**
         * Bit 0 of the mask (separator left at its default) is never read, so the separator passed
         * in is always used, whereas Kotlin's default form of joinToString would put ", " in its
         * place.
         */
        public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                kotlin.jvm.functions.Function1 transform, int defaultMask) {
            // The mask marks the arguments left at their defaults (bit 1 prefix, bit 2 postfix).
            return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (defaultMask & 2) != 0 ? "" : prefix,
                    (defaultMask & 4) != 0 ? "" : postfix, -1, "...", transform);
        }

        public static java.util.List plus(java.util.Collection collection, Iterable elements) {
            return kotlin.collections.CollectionsKt.plus(collection, elements);
        }

        public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
            return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
        }
    }

    public static final class MapOps {
        private MapOps() {
        }

        public static Object getOrImplicit(Object key, java.util.Map map) {
            return kotlin.collections.MapsKt.getValue(map, key);
        }

        public static int mapCapacity(int expectedSize) {
            return kotlin.collections.MapsKt.mapCapacity(expectedSize);
        }
    }

    public static final class ArrayOps {
        private ArrayOps() {
        }

        public static java.util.List asList(Object... elements) {
            return kotlin.collections.ArraysKt.asList(elements);
        }
    }

    public static final class CollectionMapping {
        private CollectionMapping() {
        }

        public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
            return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
        }
    }
}
