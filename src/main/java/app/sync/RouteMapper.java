/*
 * Adapts IntPlusFunction.INSTANCE to java.util.function.BiFunction and casts its result to
 * Integer.
 */
package app.sync;

import java.util.function.BiFunction;

public final class RouteMapper implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return (Integer) IntPlusFunction.INSTANCE.invoke(obj, obj2);
    }
}
