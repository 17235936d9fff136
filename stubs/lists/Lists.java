// Stand-in for kotlin.collections.CollectionsKt under a readable name: hands on to it.
package lists;

public final class Lists {
    private Lists() {
    }

    public static int lastIndex(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
