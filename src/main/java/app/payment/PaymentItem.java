/*
 * Builds two lazy-list item bodies. invoke receives the item scope, a composer and change flags,
 * then switches on mode. Mode 1, set by the first constructor, wraps VpnSettingsContent in a
 * SettingsSection. Mode 0, set by the second constructor, draws a text label whose click handler
 * is a remembered PaymentAction in its QR mode. Both modes share the fields with different types,
 * so action and flag are cast according to which constructor built the object.
 */
package app.payment;

import F.W0_2;
import F.c0_2;

import app.autostart.VpnSettingsContent;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.vpn.VpnSettings;
import app.vpn.ui.SettingsScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentItem implements Function3, w4.f_2 {

    /**
     * i returns invoke's result unchanged, so both call paths compose the same item.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    /**
     * The constructors set only 0 or 1, and any value other than 1 runs the QR label branch.
     */
    public final int mode;
    public final CrazyColors config;
    public final c0_2 visible;
    public final Object action;
    public final Function1 callback;
    public final Object flag;

    public PaymentItem(Function1 callback, Function0 action, VpnSettings flag, c0_2 visible, CrazyColors config) {
        this.mode = 1;
        this.callback = callback;
        this.action = action;
        this.flag = flag;
        this.visible = visible;
        this.config = config;
    }

    public PaymentItem(CrazyColors config, c0_2 visible, c0_2 action, Function1 callback, c0_2 flag) {
        this.mode = 0;
        this.config = config;
        this.visible = visible;
        this.action = action;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        switch (this.mode) {
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                F.p_2 composer = (F.p_2) composerObject;
                int skipping = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Skip when nothing changed and the composer allows it.
                if ((skipping & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // VpnSettingsContent receives all five fields, with callback and action cast
                    // to w4.c_2 and w4.a_2, so values given to the first constructor must
                    // implement those types.
                    SettingsScreensKt.SettingsSection("Подключение", N.g_2.b(-313068539, new VpnSettingsContent((w4.c_2) this.callback, (w4.a_2) this.action, (VpnSettings) this.flag, this.visible, this.config), composer), composer, 54);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                F.p_2 composer2 = (F.p_2) composerObject;
                int skipping2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((skipping2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    W0_2 qrShown = (c0_2) this.flag;
                    // The label follows the current qrShown value, which the click handler flips
                    // on each click.
                    String flag = ((Boolean) qrShown.getValue()).booleanValue() ? "Скрыть QR-код" : "Оплатить с другого телефона (QR-код)";
                    composer2.V(110396221);
                    TextStyles styles = (TextStyles) composer2.k(VpnTheme.darkProvider);
                    composer2.p(false);
                    app.theme.H_2 pill = styles.pill;
                    CrazyColors config = this.config;
                    R.l_2 modifier = R.l_2.a;
                    // Remember the click handler while its inputs stay the same.
                    composer2.V(-1516637239);
                    c0_2 visible = this.visible;
                    boolean changed = composer2.f(visible);
                    c0_2 action = (c0_2) this.action;
                    // Using | instead of || makes every f call run, even after an earlier one has
                    // reported a change.
                    boolean changedAction = changed | composer2.f(action);
                    Function1 callback = this.callback;
                    boolean changedCallback = changedAction | composer2.f(callback);
                    Object remembered = composer2.L();
                    // The handler is rebuilt when visible, action or callback changed, or when L
                    // returns F.l_2.a; qrShown is not among the checked inputs.
                    if (changedCallback || remembered == F.l_2.a) {
                        // The argument order maps qrShown to the toggled state, visible to the
                        // reported flag, callback to the logging source and action to the log
                        // target of PaymentAction mode 0.
                        PaymentAction onClick = new PaymentAction(qrShown, visible, callback, action, 0);
                        composer2.f0(onClick);
                        remembered = onClick;
                    }
                    Function0 onClickAction = (Function0) remembered;
                    composer2.p(false);
                    // The label, a modifier chain carrying onClickAction, config.accentSoft and
                    // the pill style are all passed to C.m0_2.b.
                    C.m0_2.b(flag, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(modifier, false, null, null, onClickAction, 7), 0.0F, 6, 1), config.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pill, composer2, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
