package app.sync;

/**
 * Switch-case table over the ordinals of {@link SyncState}.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$sync$SyncState;

    static {
        int[] cases = new int[SyncState.values().length];
        try {
            // Only the SyncState with ordinal 2 maps to case 1; all others stay 0.
            cases[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$sync$SyncState = cases;
    }
}
