/*
 * Draws one of six screens for a given composer and change value, chosen by the caseIndex set at
 * construction. Each branch casts first, handler and second to the types its target needs, so the
 * objects passed to a constructor must match the case or the call throws ClassCastException. Any
 * caseIndex outside 0 to 4 falls through to the support error screen.
 */
package app.device.ui;

import app.home.ServerGroup;
import app.home.HomeViewModel;

import app.sync.ReportSender;

import app.vpn.ui.PairingUi;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.SupportScreen;
import app.vpn.ui.SbpBankPicker;
import app.vpn.ui.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Several composable callbacks share this class; caseIndex picks the one to run.
public final class ActionInvoker implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        // Both interface entry points share one body, so calling through k or invoke gives the
        // same result.
        return invoke(p1, p2);
    }
    public final int caseIndex;
    public final Object first;
    public final Function0 handler;
    public final Object second;
    public final int flags;

    /**
     * All five fields are final, so the chosen screen and its inputs are fixed once built.
     */
    public ActionInvoker(Object first, Function0 handler, Object second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.handler = handler;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The title is stored in second and content in first, which is the reverse of the parameter
     * order; string-reading cases such as 2 and 3 take their text from second.
     */
    public ActionInvoker(String title, Function0 handler, kotlin.Function content, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = title;
        this.handler = handler;
        this.first = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Object first = this.first;
        Object second = this.second;
        F.p_2 composer = (F.p_2) arg;
        // Each case unboxes this value only to discard it, so a null change value throws
        // NullPointerException before anything is drawn.
        Integer num = (Integer) changed;
        switch (caseIndex) {
            case 0:
                num.intValue();
                // Bit 0 of the stored flags is forced on before passing through F.d_2.b0; for
                // example flags 6 becomes 7, and flags 7 stays 7.
                VpnScreens.MainScreen((HomeViewModel) first, (w4.a_2) this.handler, (String) second, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                // Here and in the default branch the handler is passed without a cast, unlike the
                // other cases.
                PairingUi.pairingContent((DeviceViewModel) first, this.handler, (TvLoginUpdate) second, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                SbpBankPicker.BankListItem((String) second, (w4.a_2) this.handler, (N.b_2) first, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                DeviceScreens.AccountNotice((String) second, (w4.a_2) this.handler, (w4.a_2) first, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                DeviceScreens.GroupHeader((ServerGroup) first, (w4.a_2) this.handler, (w4.a_2) second, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
            // Covers caseIndex 5 and every other value, negatives included.
            default:
                num.intValue();
                SupportScreen.SupportErrorScreen((ReportSender) first, this.handler, (Function0) second, composer, F.d_2.b0(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
