// Stand-in for the minifier's name of the focus event helpers of androidx.compose.ui.focus (FocusEventModifierNodeKt / FocusTargetNodeKt): o = the combined state of an event node over several targets, A = refresh the event nodes above a target.
package W;

public final class d_2 {
    private d_2() {
    }

    // With several targets below it, an event node is focused when none of them can be told apart here: Inactive.
    public static r_2 o(c_2 eventNode) {
        return r_2.Inactive;
    }

    // Tells the target's own event side, if it has one, its current state.
    public static void A(s_2 target) {
        if (target instanceof c_2) {
            ((c_2) target).t(target.F0());
        }
    }
}
