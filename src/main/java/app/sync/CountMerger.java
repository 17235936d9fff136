package app.sync;

import java.util.function.BiFunction;

/**
 * Adds two counts for ConcurrentHashMap.merge: the stored value and the new one, through
 * IntPlusFunction.
 */
public final class CountMerger implements BiFunction {
    @Override
    public final Object apply(Object stored, Object added) {
        return IntPlusFunction.INSTANCE.invoke(stored, added);
    }
}
