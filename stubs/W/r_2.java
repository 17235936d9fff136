// Stand-in for the minifier's name of androidx.compose.ui.focus.FocusStateImpl (the focus state of a target node).
package W;

public enum r_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
