/*
 * Callback selected by kind that sets two shared boolean UI states on a MainActivity and then
 * hands a suspend block, with the app container's scope, to I4.D_2.v. Kind 0 clears both states
 * and runs MainScreenInitializer. Kind 1 clears both states and runs activateSession. Any other
 * kind sets both states to true and runs deactivateSession. In every branch the state writes come
 * before the block is handed off.
 */
package app.sync;

import java.util.Set;

import space.galberix.android.MainActivity;

public final class ActivityActions implements w4.a_2 {

    public final int kind;
    public final MainActivity activity;
    public final F.c0_2 busy;
    public final F.c0_2 visible;

    public ActivityActions(MainActivity mainActivity, F.c0_2 busyState, F.c0_2 visibleState, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.busy = busyState;
        this.visible = visibleState;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = j4.A_2.a;
        MainActivity mainActivity = this.activity;
        F.c0_2 visibleState = this.visible;
        F.c0_2 busyState = this.busy;
        // Any kind other than 0 or 1 falls to the default branch, so an unexpected value starts
        // deactivation instead of failing.
        switch (this.kind) {
            case 0:
                Set set = MainActivity.handledLoginTokens;
                Boolean off = Boolean.FALSE;
                busyState.setValue(off);
                visibleState.setValue(off);
                I4.D_2.v(mainActivity.getAppContainer().scope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new MainScreenInitializer(mainActivity).invoke((kotlin.coroutines.Continuation) cont), 3);
                return unit;
            case 1:
                Boolean off2 = Boolean.FALSE;
                busyState.setValue(off2);
                visibleState.setValue(off2);
                Set set2 = MainActivity.handledLoginTokens;
                I4.D_2.v(mainActivity.getAppContainer().scope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> ActivateSessionCoroutineKt.activateSession(mainActivity, (kotlin.coroutines.Continuation) cont), 3);
                return unit;
            default:
                busyState.setValue(Boolean.TRUE);
                CabinetScreenKt.setBooleanState(visibleState, true);
                Set set3 = MainActivity.handledLoginTokens;
                I4.D_2.v(mainActivity.getAppContainer().scope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> DeactivateSessionCoroutineKt.deactivateSession(mainActivity, (kotlin.coroutines.Continuation) cont), 3);
                return unit;
        }
    }
}
