/*
 * Runs b() on a held W.o_2 object as a coroutine body. k makes a fresh copy bound to its
 * continuation through m, then calls p with Unit. p returns Unit when the call completes, or after
 * handing any Throwable from it to j4.a_2.b.
 */
package app.device.ui;

public final class CloseLambda extends p4.i_2 implements w4.e_2 {

    public final W.o_2 close;

    public Object value;

    public CloseLambda(W.o_2 close, kotlin.coroutines.Continuation c_2) {
        super(2, c_2);
        this.close = close;
    }

    @Override
    public final Object k(Object value, Object c_2) {
        CloseLambda CloseLambda = (CloseLambda) m((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) c_2);
        kotlin.Unit a = j4.A_2.a;
        CloseLambda.p(a);
        return a;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation c_2) {
        CloseLambda CloseLambda = new CloseLambda(this.close, c_2);
        CloseLambda.value = value;
        return CloseLambda;
    }

    @Override
    public final Object p(Object result) {
        // The incoming result goes to j4.a_2.e before the held object is touched, so that check
        // runs first on every resume.
        j4.a_2.e(result);
        W.o_2 close = this.close;
        try {
            close.b();
            return j4.A_2.a;
        } catch (Throwable e) {
            j4.a_2.b(e);
            return j4.A_2.a;
        }
    }
}
