// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusTargetNode: F0 = focusState, I0 = invalidateFocus (re-reads the state; this stand-in keeps it in focusState).
package W;

public abstract class s_2 extends R.n_2 {
    public r_2 focusState = r_2.Inactive;

    public r_2 F0() {
        return focusState;
    }

    public void I0() {
    }
}
