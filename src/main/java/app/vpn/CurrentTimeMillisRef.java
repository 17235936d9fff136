/*
 * Zero-argument callable that wraps System.currentTimeMillis. The one shared instance names the
 * method by its name and its JVM signature, and b returns the current wall-clock time as a boxed
 * Long.
 */
package app.vpn;

public final class CurrentTimeMillisRef
        extends x4.i_2
        implements w4.a_2 {
    public static final CurrentTimeMillisRef instance =
            new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
