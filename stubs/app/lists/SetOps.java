// Stand-in for kotlin.collections.SetsKt under a readable name: hands on to it.
package app.lists;

public final class SetOps {
    private SetOps() {
    }

    public static java.util.Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
