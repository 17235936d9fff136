// Stand-in for the minifier's name of kotlin.jvm.functions.Function1: l(p1) is invoke(p1).
package w4;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    Object l(Object p1);

    @Override
    default Object invoke(Object p1) {
        return l(p1);
    }
}
