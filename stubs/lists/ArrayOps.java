// Stand-in for kotlin.collections.ArraysKt under a readable name: hands on to it.
package lists;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static java.util.List asList(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
