/*
 * A Function0 clock that returns System.currentTimeMillis() boxed as a Long. The shared static
 * instance is the clock DohDnsResolver uses, and the constructor arguments name the referenced
 * method for ReferencedFunction.
 */
package app.network;

import app.collections.ReferencedFunction;
import kotlin.jvm.functions.Function0;

public final class SystemClockRef extends ReferencedFunction implements Function0 {
    public static final SystemClockRef clock = new SystemClockRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public SystemClockRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
