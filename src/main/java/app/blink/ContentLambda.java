/*
 * Turns one captured call into a two-argument callback. Invoking it with a composer and an int
 * re-runs either ButtonComposables.Button or DeviceScreens.VpnScreen with the values stored at
 * construction. Each constructor fixes variant and fills the shared Object fields with its own
 * types. k() switches on variant, casts those fields back to the types that constructor stored,
 * and returns A_2.a.
 */
package app.blink;

import app.vpn.ui.ButtonComposables;
import app.vpn.ui.DeviceScreens;

import app.home.HomeViewModel;
import app.home.UpdateBadge;

import j4.A_2;

public final class ContentLambda implements w4.e_2 {
    // Selects which composable k() renders: 0 = button, 1 = devices screen.
    public final int variant;
    /**
     * These fields are typed Object because each holds a different type per variant: subject is a
     * String for the button and a HomeViewModel for the screen.
     */
    public final Object subject;
    public final Object option;
    public final w4.a_2 callback;
    public final Object addition;
    public final Object detail;
    public final Object extra;
    public final int changed;
    public final int defaults;

    public ContentLambda(String subject, ButtonStyle option, w4.a_2 callback, R.o_2 addition, String detail, String extra, int changed, int defaults) {
        this.variant = 0;
        this.subject = subject;
        this.option = option;
        this.callback = callback;
        this.addition = addition;
        this.detail = detail;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The positions differ from the first constructor. k() passes detail, callback, extra, option
     * and addition to VpnScreen, in that order, after the view model.
     */
    public ContentLambda(HomeViewModel subject, w4.c_2 detail, w4.a_2 callback, UpdateBadge extra, w4.c_2 option, w4.c_2 addition, int changed, int defaults) {
        this.variant = 1;
        this.subject = subject;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
        this.option = option;
        this.addition = addition;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                F.p_2 composer = (F.p_2) obj;
                ((Number) obj2).intValue();
                // changed | 1 sets the lowest bit before b0: a stored 6 becomes 7, while 7 stays
                // 7.
                int updateChangedFlags = F.d_2.b0(this.changed | 1);
                String extraText = (String) this.extra;
                int defaults = this.defaults;
                ButtonComposables.Button((String) this.subject, (ButtonStyle) this.option, this.callback, (R.o_2) this.addition, (String) this.detail, extraText, composer, updateChangedFlags, defaults);
                break;
            // Any variant other than 0 reaches VpnScreen; the constructors only ever set 0 or 1.
            default:
                F.p_2 composer2 = (F.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F.d_2.b0(this.changed | 1);
                HomeViewModel homeViewModel = (HomeViewModel) this.subject;
                w4.c_2 additionHandler = (w4.c_2) this.addition;
                int defaults2 = this.defaults;
                DeviceScreens.VpnScreen(homeViewModel, (w4.c_2) this.detail, this.callback, (UpdateBadge) this.extra, (w4.c_2) this.option, additionHandler, composer2, updateChangedFlags2, defaults2);
                break;
        }
        return A_2.a;
    }
}
