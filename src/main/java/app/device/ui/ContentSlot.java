/*
 * Renders one of four settings UI pieces, picked by kind, from the content object given to the
 * constructor. k() casts content to the type its kind expects, so a mismatched pair throws
 * ClassCastException. Every branch returns j4.A_2.a.
 */
package app.device.ui;

import C.m0_2;

import app.actions.LambdaDispatch;
import app.auth2.NumberEntry;
import app.autostart.NotificationsRow;
import app.payment.ParsedRequest;
import app.vpn.VpnSettings;
import app.vpn.ui.ImageContent;
import app.vpn.ui.SettingsScreensKt;
import app.vpn.ui.TvActionButton;

public final class ContentSlot implements w4.e_2 {
    public final int kind;
    public final Object content;

    public ContentSlot(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Renders unless the low two bits of changed equal 2 and composer.B() is true. For
                // example, changed 6 gives 6 & 3 = 2, so B() decides, while changed 0 always
                // renders. The same test guards every branch, and composer.Q() runs instead of
                // rendering.
                if ((changed & 3) != 2 || !composer.B()) {
                    TvActionButton.ToggleIndicator(0, composer, ((VpnSettings) content).autoConnect);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    Y.g_2 logo = ((ParsedRequest) content).settings;
                    // Kind 1 expects ParsedRequest. With no settings image nothing is drawn;
                    // otherwise the image is sized 40 through c_2.i.
                    if (logo != null) {
                        ImageContent.image(logo, null,
                                androidx.compose.foundation.layout.c_2.i(R.l_2.a, 40), null, composer, 432, 248);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    String error = ((NumberEntry) content).error;
                    // Kind 2 expects NumberEntry and emits text only when error is non-null, so a
                    // null error leaves this slot empty.
                    if (error != null) {
                        m0_2.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    NotificationsRow section = (NotificationsRow) content;
                    boolean enabled = section.paymentsEnabled;
                    // Any other kind expects NotificationsRow. The handler lookup is bracketed by
                    // composer.V(-1932781694) and composer.p(false). A new LambdaDispatch(26,
                    // section) is stored with f0 when f(section) returns true or L() returns
                    // F.l_2.a.
                    composer.V(-1932781694);
                    boolean sectionChanged = composer.f(section);
                    Object remembered = composer.L();
                    // reuse the remembered handler unless the section changed
                    if (sectionChanged || remembered == F.l_2.a) {
                        remembered = new LambdaDispatch(26, section);
                        composer.f0(remembered);
                    }
                    w4.c_2 handler = (w4.c_2) remembered;
                    composer.p(false);
                    SettingsScreensKt.SettingsSwitch(enabled, handler, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return j4.A_2.a;
    }
}
