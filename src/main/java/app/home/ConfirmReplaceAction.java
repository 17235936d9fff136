/*
 * Confirm action for a replace prompt: each call to invoke() or b() passes replaceConfirm.hwid to
 * onConfirm and returns UnitValue.INSTANCE.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.units.UnitValue;

public final class ConfirmReplaceAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    // Selects the branch in invoke(); both branches behave the same.
    public final int variant;
    public final Function1 onConfirm;
    public final ReplaceConfirm replaceConfirm;

    public ConfirmReplaceAction(Function1 onConfirm, ReplaceConfirm replaceConfirm, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.replaceConfirm = replaceConfirm;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // hwid is read here with no null check, so replaceConfirm must be non-null when
                // the action runs, not only when it is built.
                this.onConfirm.invoke(this.replaceConfirm.hwid);
                return UnitValue.INSTANCE;
            default:
                this.onConfirm.invoke(this.replaceConfirm.hwid);
                return UnitValue.INSTANCE;
        }
    }
}
