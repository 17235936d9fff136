package app.payment;

/** Maps lifecycle events to the case numbers of a switch over them. */
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        // Every other event keeps 0, which sends a switch using this table to its default branch.
        int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$androidx$lifecycle$n_2 = ordinals;
    }
}
