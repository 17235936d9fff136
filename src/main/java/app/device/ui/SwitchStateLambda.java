/*
 * Calls TvActionButton.ToggleIndicator again with the captured enabled flag, after ORing the
 * stored changed flags with 1 and passing them through F.d_2.b0. The incoming changed argument is
 * unboxed and otherwise ignored.
 */
package app.device.ui;

import app.vpn.ui.TvActionButton;

public final class SwitchStateLambda implements w4.e_2 {
    public final boolean enabled;
    public final int changedFlags;

    public SwitchStateLambda(int changedFlags, boolean enabled) {
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).intValue();
        TvActionButton.ToggleIndicator(F.d_2.b0(this.changedFlags | 1), composer, this.enabled);
        return j4.A_2.a;
    }
}
