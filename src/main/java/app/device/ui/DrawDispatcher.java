/*
 * Draws a server row with the stored server item, handler and flags. caseIndex 0 selects the VPN
 * screen's row, and any other value selects the device screen's card, so only 0 differs from the
 * fallback.
 */
package app.device.ui;

import app.vpn.ui.DeviceScreens;
import app.vpn.ui.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Two composable callbacks share this class; caseIndex picks the one to run.
public final class DrawDispatcher implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final int caseIndex;
    public final app.vpn.ServerItem source;
    public final Function0 handler;
    public final int flags;

    public DrawDispatcher(app.vpn.ServerItem serverItem, Function0 handler, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = serverItem;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int caseIndex = this.caseIndex;
        // The cast here and the unboxing below fail fast on a wrong composer type or a null change
        // value; the unboxed number is then ignored.
        F.p_2 composer = (F.p_2) arg;
        ((Integer) changed).intValue();
        switch (caseIndex) {
            case 0:
                // Bit 0 of flags is set before the value goes through F.d_2.b0, exactly as in the
                // other branch.
                VpnScreens.ServerItem(this.source, (w4.a_2) this.handler, composer, F.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                DeviceScreens.ServerCard(this.source, (w4.a_2) this.handler, composer, F.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
