/*
 * Zero-argument function object bound to System.currentTimeMillis, shared through INSTANCE.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxes the current wall-clock time in milliseconds as a Long, because invoke must return
        // an Object; b() simply forwards here.
        return Long.valueOf(System.currentTimeMillis());
    }
}
