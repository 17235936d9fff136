/*
 * Runs a loader's b() once as a coroutine body and catches whatever it throws. k builds a new
 * instance bound to the given scope and continuation and runs its body straight away. m builds a
 * copy bound to an arbitrary value, which p later casts to CoroutineScope.
 */
package app.device.ui;

import W.o_2;
import kotlin.coroutines.Continuation;

public final class LoadCoroutine extends p4.i_2 implements w4.e_2 {
    public Object L$0;
    public final o_2 loader;

    public LoadCoroutine(o_2 focusTarget, Continuation continuation) {
        super(2, continuation);
        this.loader = focusTarget;
    }

    @Override // w4.e_2
    public final Object k(Object obj, Object obj2) {
        LoadCoroutine coroutine = new LoadCoroutine(this.loader, (Continuation) obj2);
        coroutine.L$0 = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.Unit unitValue = j4.A_2.a;
        coroutine.p(unitValue);
        return unitValue;
    }

    @Override // p4.i_2
    public final Continuation m(Object obj, Continuation continuation) {
        LoadCoroutine coroutine = new LoadCoroutine(this.loader, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override // p4.i_2
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        try {
            // Any Throwable, errors included, is caught here and handed to j4.a_2.b.
            this.loader.b();
        } catch (Throwable th) {
            j4.a_2.b(th);
        }
        return j4.A_2.a;
    }
}
