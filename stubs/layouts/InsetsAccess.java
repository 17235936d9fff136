// Stand-in for a readable name of androidx.compose.foundation.layout.WindowInsetsHolder.Companion (Android only):
// current gives the holder q.l0_2 (zero insets).
package layouts;

public final class InsetsAccess {
    public static q.l0_2 current(androidx.compose.runtime.Composer composer) {
        return q.l0_2.current;
    }
}
