// Stand-in for kotlin.Result's boxing (Result.box-impl) under a readable name.
package app.runtime;

import kotlin.Result;

public final class Value {
    private Value() {
    }

    /** Boxes a raw result (a value, or the failure made by ResultUtils.createFailure) as a kotlin.Result. */
    public static Object of(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
