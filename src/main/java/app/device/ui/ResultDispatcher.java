/*
 * Renders one of six screens that each take a single payload, chosen by caseIndex. The payload is
 * cast to the type the chosen screen needs, so it must match the case given at construction. The
 * stored flags, with bit 0 forced on, go through F.d_2.b0, and the change argument is only
 * unboxed, which throws on null.
 */
package app.device.ui;

import app.home.ScreenState;

import app.autostart.NotificationsRow;

import app.sync.HomeRepository;

import app.vpn.VpnState;
import app.vpn.ui.InfoScreens;
import app.vpn.ui.NotificationSettings;
import app.vpn.ui.SubscriptionLinkKt;
import app.vpn.ui.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Several composable callbacks share this class; caseIndex picks the one to run.
public final class ResultDispatcher implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final int caseIndex;
    public final Object payload;
    public final int flags;

    /**
     * Parameter order is flags, caseIndex, then payload, which differs from the sibling
     * dispatchers, so callers must not swap the two ints.
     */
    public ResultDispatcher(int flags, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Object payload = this.payload;
        F.p_2 composer = (F.p_2) arg;
        Integer num = (Integer) changed;
        switch (caseIndex) {
            case 0:
                num.intValue();
                // A payload of the wrong type for its case throws ClassCastException here or in
                // the later branches.
                VpnScreens.SubscriptionInfo((ScreenState) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                VpnScreens.ConnectionStatusText((VpnState) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                InfoScreens.InfoContent((R.o_2) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                SubscriptionLinkKt.SubscriptionLinkScreen((HomeRepository) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                // The QR code is drawn from a raw String payload rather than from a repository
                // object as in case 3.
                SubscriptionLinkKt.QrCode((String) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            // Covers caseIndex 5 and any other value, so an out-of-range index shows notification
            // settings.
            default:
                num.intValue();
                NotificationSettings.show((NotificationsRow) payload, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
