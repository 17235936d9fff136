/*
 * Sends one fixed navigation request to a callback when b() runs, with kind selecting the request.
 * Some kinds pass a URI string under the app's own scheme, and others pass a SelectorMapper or
 * ConfigTransform object, so the callback receives values of differing types. Every kind returns
 * j4.A_2.a.
 */
package app.device.ui;

import app.actions.SelectorMapper;
import app.log.ConfigTransform;

public final class NavigateAction implements w4.a_2 {
    public final int kind;
    public final w4.c_2 callback;

    public NavigateAction(int kind, w4.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        // Kinds 6 and 14 send the same sign_in URI, so either number gives the same result. Kind
        // 15 is the only one whose URI carries a query parameter.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 build a fresh SelectorMapper on each call, with arguments 2 and 3.
                // Kinds 8, 9 and 11 to 13 do the same with ConfigTransform.
                callback.l(new SelectorMapper(2));
                return j4.A_2.a;
            case 1:
                callback.l(new SelectorMapper(3));
                return j4.A_2.a;
            case 2:
                callback.l("exampleapp://section/renew");
                return j4.A_2.a;
            case 3:
                callback.l("exampleapp://section/subscription");
                return j4.A_2.a;
            case 4:
                callback.l("exampleapp://section/add_device");
                return j4.A_2.a;
            case 5:
                callback.l("exampleapp://action/try_free");
                return j4.A_2.a;
            case 6:
                callback.l("exampleapp://action/sign_in");
                return j4.A_2.a;
            case 7:
                callback.l("exampleapp://section/settings");
                return j4.A_2.a;
            case 8:
                callback.l(new ConfigTransform(22));
                return j4.A_2.a;
            case 9:
                callback.l(new ConfigTransform(21));
                return j4.A_2.a;
            case 10:
                callback.l("exampleapp://section/support");
                return j4.A_2.a;
            case 11:
                callback.l(new ConfigTransform(23));
                return j4.A_2.a;
            case 12:
                callback.l(new ConfigTransform(24));
                return j4.A_2.a;
            case 13:
                callback.l(new ConfigTransform(25));
                return j4.A_2.a;
            case 14:
                callback.l("exampleapp://action/sign_in");
                return j4.A_2.a;
            case 15:
                callback.l("exampleapp://web?path=/profile/accounts");
                return j4.A_2.a;
            default:
                // Kind 16, and any number outside 0 to 15, falls through to the devices section.
                callback.l("exampleapp://section/devices");
                return j4.A_2.a;
        }
    }
}
