// Stand-in for the minifier's name of kotlin.jvm.functions.Function0: b() is invoke().
package w4;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
