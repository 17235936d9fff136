// Stand-in for an invented name of androidx.compose.ui.focus.FocusDirection (a value class, boxed): value = the direction code (1 Next ... 8 Exit).
package app.focus;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }

    /** FocusDirection.equals-impl0: two codes name the same direction. */
    public static boolean matches(int first, int second) {
        return first == second;
    }
}
