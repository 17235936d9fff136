/*
 * Singleton function value that returns the current wall-clock time in milliseconds as a boxed
 * Long. b and invoke both end in System.currentTimeMillis, and other classes here take INSTANCE as
 * their clock.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@link System#currentTimeMillis()}.
 */
public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
