package handlers;

import app.home.DeviceLimitState;
import app.vpn.ui.DeviceScreens;

/**
 * Restart block of DeviceScreens.DeviceLimitCard (kind 3): redraws it with the captured arguments
 * and the original changed flags, bit 0 forced.
 */
public final class CardRestart implements w4.e_2 {
    public final DeviceLimitState limit;
    public final boolean busy;
    public final w4.c_2 onDisconnect;
    public final w4.c_2 onTransfer;
    public final int changed;
    public final int kind;

    public CardRestart(DeviceLimitState limit, boolean busy, w4.c_2 onDisconnect, w4.c_2 onTransfer, int changed, int kind) {
        this.limit = limit;
        this.busy = busy;
        this.onDisconnect = onDisconnect;
        this.onTransfer = onTransfer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).intValue();
        DeviceScreens.DeviceLimitCard(this.limit, this.busy, this.onDisconnect, this.onTransfer, composer, F.d_2.b0(this.changed | 1));
        return j4.A_2.a;
    }
}
