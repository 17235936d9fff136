package events;

/**
 * Closes a dialog or sheet of the VPN screen by resetting the state that shows it: kind 8 sets the
 * sheet flag to false, the other kinds (7, 9, 10) clear the selected group.
 */
public final class StateReset implements w4.a_2 {
    public final F.c0_2 state;
    public final int kind;

    public StateReset(F.c0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 8) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(null);
        }
        return j4.A_2.a;
    }
}
