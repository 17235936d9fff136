// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusEventModifierNode: t = onFocusEvent.
package W;

public interface c_2 {
    void t(r_2 focusState);
}
