/*
 * Two-argument function object bound to Int.plus, shared through INSTANCE, that adds two boxed
 * numbers.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntPlusFunction extends FunctionReferenceImpl implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public static final IntPlusFunction INSTANCE = new IntPlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public IntPlusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are read through Number.intValue, so any Number is accepted and
        // truncated. For example, 2 and 3.9 give 5. The sum wraps on int overflow.
        int i = ((Number) obj).intValue();
        return Integer.valueOf(((Number) obj2).intValue() + i);
    }
}
