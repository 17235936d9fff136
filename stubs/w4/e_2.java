// Stand-in for the minifier's name of kotlin.jvm.functions.Function2: k(p1, p2) is invoke(p1, p2).
package w4;

public interface e_2 extends kotlin.jvm.functions.Function2 {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
