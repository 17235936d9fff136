/*
 * Runs a captured action together with a boolean or string state, as chosen by kind. For kind 0
 * and the default, a set state (true, or a non-null string) is cleared and the action does not
 * run; otherwise the action runs. Kinds 1 and 3 set the state to false and kind 2 sets it to true
 * before running the action, so the action sees the new value.
 */
package app.device.ui;

import F.c0_2;

import java.util.Set;

import space.galberix.android.MainActivity;

public final class StateToggleAction implements w4.a_2 {
    public final w4.a_2 action;
    public final c0_2 state;
    public final int kind;

    public StateToggleAction(w4.a_2 function0, c0_2 mutableState, int i4) {
        this.kind = i4;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // w4.a_2
    public final Object b() {
        kotlin.Unit unitValue = j4.A_2.a;
        w4.a_2 action = this.action;
        c0_2 state = this.state;
        switch (this.kind) {
            case 0:
                // A null value here throws NullPointerException on unboxing, because the state
                // must hold a Boolean.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    action.b();
                }
                return unitValue;
            case 1:
                Set handledLoginTokens = MainActivity.handledLoginTokens;
                state.setValue(Boolean.FALSE);
                action.b();
                return unitValue;
            case 2:
                state.setValue(Boolean.TRUE);
                action.b();
                return unitValue;
            case 3:
                state.setValue(Boolean.FALSE);
                action.b();
                return unitValue;
            default:
                if (((String) state.getValue()) != null) {
                    state.setValue(null);
                } else {
                    action.b();
                }
                return unitValue;
        }
    }
}
