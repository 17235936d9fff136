// Stand-in for kotlin.collections.SetsKt under a readable name: hands on to it.
package app.util;

public final class Sets {
    private Sets() {
    }

    public static java.util.Set plus(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
