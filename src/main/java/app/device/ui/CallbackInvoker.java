/*
 * Invokes the onClick action of the given UpdateRow when b() runs, then returns j4.A_2.a.
 */
package app.device.ui;

import app.autostart.UpdateRow;

public final class CallbackInvoker implements w4.a_2 {
    public final int kind;
    public final UpdateRow holder;

    public CallbackInvoker(UpdateRow holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object b() {
        // Kind 0 tolerates a null holder, but every other kind reads holder directly and so needs
        // it non-null. A null onClick is skipped in both branches.
        switch (kind) {
            case 0:
                UpdateRow it = this.holder;
                if (it != null) {
                    kotlin.jvm.functions.Function0 action = it.onClick;
                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
            default:
                kotlin.jvm.functions.Function0 action = this.holder.onClick;
                if (action != null) {
                    action.invoke();
                }
                break;
        }
        return j4.A_2.a;
    }
}
