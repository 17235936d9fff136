// Stand-in for the minifier's name of androidx.compose.ui.internal.InlineClassHelperKt: e = throwIllegalStateException.
package T2;

public final class v_2 {
    private v_2() {
    }

    public static void e(String message) {
        throw new IllegalStateException(message);
    }
}
