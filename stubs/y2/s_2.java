// Stand-in for the minifier's name of com.google.android.gms.common.internal.Preconditions (Play services,
// served only as an Android AAR): a = checkArgument with the message first.
package y2;

public final class s_2 {
    private s_2() {
    }

    public static void a(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
