// Stand-in for the minifier's name of kotlin.jvm.functions.Function4: g(p1, p2, p3, p4) is invoke(p1, p2, p3, p4).
package w4;

public interface g_2 extends kotlin.jvm.functions.Function4 {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
