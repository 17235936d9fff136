// Stand-in for the minifier's holder of LazyListScope.items(count, ...)'s default contentType lambda (k): null for every index.
package r;

public final class m_2 {
    public static final w4.c_2 k = index -> null;

    private m_2() {
    }
}
