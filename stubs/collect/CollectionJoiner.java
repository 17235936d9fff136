// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package collect;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaultMask) {
        // The mask marks the arguments left at their defaults (bit 1 prefix, bit 2 postfix).
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, (defaultMask & 2) != 0 ? "" : prefix,
                (defaultMask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
