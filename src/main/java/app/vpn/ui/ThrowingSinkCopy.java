/*
 * A BiAction whose invoke never returns normally. It throws ErrorFactory's error for the first
 * argument and ignores the second, behaving as ThrowingSink does.
 */
package app.vpn.ui;

import app.callbacks.BiAction;
import app.failures.ErrorFactory;
import app.util.Outlines;

public final class ThrowingSinkCopy implements BiAction {
    public static final ThrowingSinkCopy INSTANCE = new ThrowingSinkCopy();

    static {
        // Runs once when the class initializes, after INSTANCE exists, and registers the same
        // TargetType binding chain with TypeFactory(1) and indices 2 and 3.
        Class<TargetType> c = TargetType.class;
        Class<TargetType> c1 = TargetType.class;
        Outlines.register(Outlines.bind(TargetType.class, Outlines.withIndex(Outlines.bind(c1, Outlines.withIndex(Outlines.bind(c, new TypeFactory(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }
}
