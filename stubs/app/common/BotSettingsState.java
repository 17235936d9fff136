// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services, served only as an Android AAR) under an invented name.
package app.common;

public final class BotSettingsState {
    private BotSettingsState() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
