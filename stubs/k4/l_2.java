// Stand-in for the minifier's name of kotlin.collections.CollectionsKt (___CollectionsKt part): hands on to it.
package k4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static Object B(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Comparable C(Iterable iterable) {
        return minOrNull(iterable);
    }

    private static <T extends Comparable<? super T>> T minOrNull(Iterable<T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static ArrayList E(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList F(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static Object G(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static List I(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List J(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List K(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static Set P(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean q(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List r(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object v(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Only the prefix and postfix bits are read: a separator left at its default is passed on as
     * given, whereas joinToString would put in ", ".
     */
    public static String z(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        // The mask marks the arguments left at their defaults (bit 1 prefix, bit 2 postfix).
        return CollectionsKt.joinToString(iterable, separator, (defaultMask & 2) != 0 ? "" : prefix,
                (defaultMask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
