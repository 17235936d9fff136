/*
 * Draws the notification settings block inside a composition, reading shared state from row and
 * permissionGranted. When showNotificationItems is true and permission is false, it may first show
 * an item whose click runs SystemActions(context, 2). If row.telegramLinked is true, it lays out a
 * column with a label, a wrapping row of TargetOptionsContent(state, 0) chips and a hint chosen
 * from row.delivery. Otherwise it shows one item with no click handler. Finally, again only when
 * showNotificationItems is true, it adds a payment item whose click runs
 * NotificationsAction(state, 0).
 */
package app.autostart;

import C.m0_2;

import F.W_2;
import F.X0_2;
import F.c0_2;
import F.n0;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.device.ui.LabelText;
import app.device.ui.ContentSlot;
import app.sync.SystemActions;
import app.vpn.ui.SettingsScreensKt;

import android.content.Context;

public final class BotSettingsContent implements w4.e_2 {
    /**
     * Gates both the permission warning and the payment item; the delivery block is drawn whatever
     * its value.
     */
    public final boolean showNotificationItems;
    public final Context context;
    public final NotificationsRow row;
    public final c0_2 permissionGranted;
    public final CrazyColors colors;

    public BotSettingsContent(boolean showNotificationItems, Context context, NotificationsRow row,
            c0_2 permissionGranted, CrazyColors colors) {
        this.showNotificationItems = showNotificationItems;
        this.context = context;
        this.row = row;
        this.permissionGranted = permissionGranted;
        this.colors = colors;
    }

    /**
     * Casts the first argument to F.p_2 and the second to Number, so other types fail with
     * ClassCastException; both paths end by returning j4.A_2.a.
     */
    @Override
    public final Object k(Object arg0, Object arg1) {
        F.p_2 composer = (F.p_2) arg0;
        // Skips all drawing only when the flag's low two bits equal 2 and B() returns true. For
        // example 6 & 3 = 2 qualifies, while 7 & 3 = 3 does not.
        if ((((Number) arg1).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-1944872318);
            Object empty = F.l_2.a;
            CrazyColors colors = this.colors;
            boolean show = this.showNotificationItems;
            // The Boolean is unboxed, so a null value in permissionGranted would throw
            // NullPointerException here.
            if (show && !(Boolean) permissionGranted.getValue()) {
                composer.V(-1944866286);
                Context context = this.context;
                boolean changed = composer.h(context);
                Object rememberedValue = composer.L();
                // SystemActions(context, 2) is built again only when h(context) returns true or
                // the stored value is the F.l_2.a sentinel; otherwise the object from an earlier
                // pass is reused as onClick.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SystemActions(context, 2);
                    composer.f0(rememberedValue);
                }
                w4.a_2 onClick = (w4.a_2) rememberedValue;
                composer.p(false);
                SettingsScreensKt.SettingsItem("Уведомления запрещены",
                        "Без разрешения не придут сообщения об оплате и ответы поддержки",
                        onClick, true, true, N.g_2.b(-518705393, new LabelText(colors, 4), composer), composer,
                        224310, 0);
            }
            composer.p(false);
            NotificationsRow state = row;
            // Only a linked Telegram account gets the chip choice; without one, the else branch
            // shows a fixed item instead.
            if (state.telegramLinked) {
                composer.V(-161034774);
                R.l_2 modifier = R.l_2.a;
                float padding = 10;
                R.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 14, padding);
                q.u_2 measurePolicy = q.s_2.a(q.k_2.g(padding), R.b_2.t, composer, 6);
                // Column layout node holding the delivery options
                int hash = composer.P_3;
                n0 locals = composer.m();
                R.o_2 materialized = R.a_2.d(composer, paddedModifier);
                q0.l_2.e.getClass();
                q0.j_2 factory = q0.k_2.b;
                composer.Z();
                // When composer.O is true the node comes from factory through l(); otherwise i0()
                // is called, and the Y calls below run in both cases.
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, measurePolicy, q0.k_2.f);
                F.d_2.Y(composer, locals, q0.k_2.e);
                q0.i_2 setHash = q0.k_2.g;
                // The hash goes through g4.a_2.p only when O is true or x4.k_2.a(L(), hash) is
                // false.
                if (composer.O || !x4.k_2.a(composer.L(), hash)) {
                    g4.a_2.p(hash, composer, hash, setHash);
                }
                F.d_2.Y(composer, materialized, q0.k_2.d);
                composer.V(110396221);
                X0_2 localTextStyles = VpnTheme.LocalTextStyles;
                TextStyles styles = (TextStyles) composer.k(localTextStyles);
                composer.p(false);
                app.theme.H_2 label = styles.button;
                m0_2.b("Куда присылать", null, colors.text,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer, 6, 0, 65530);
                float spacing = 8;
                q.G_2.a(null, q.k_2.g(spacing), q.k_2.g(spacing), 0, 0, null,
                        N.g_2.b(-924041351, new TargetOptionsContent(state, 0), composer), composer, 1573296, 57);
                // The hint is picked by testing delivery with x4.k_2.a against "app", then "both";
                // any other value, "telegram" or null included, gets the third text.
                String delivery = state.delivery;
                String hint = x4.k_2.a(delivery, "app")
                        ? "\u041e\u0431 \u043e\u043f\u043b\u0430\u0442\u0435, \u0430\u0432\u0442\u043e\u043f\u043b\u0430\u0442\u0435\u0436\u0430\u0445 \u0438 \u043e\u0442\u0432\u0435\u0442\u0430\u0445 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u2014 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f\u043c\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f, \u0431\u043e\u0442 \u043e\u0431 \u044d\u0442\u043e\u043c \u043d\u0435 \u043f\u0438\u0448\u0435\u0442"
                        : x4.k_2.a(delivery, "both")
                        ? "\u041e\u0431 \u043e\u043f\u043b\u0430\u0442\u0435, \u0430\u0432\u0442\u043e\u043f\u043b\u0430\u0442\u0435\u0436\u0430\u0445 \u0438 \u043e\u0442\u0432\u0435\u0442\u0430\u0445 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u2014 \u0438 \u0432 \u0431\u043e\u0442\u0430, \u0438 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f\u043c\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f"
                        : "\u041e\u0431 \u043e\u043f\u043b\u0430\u0442\u0435, \u0430\u0432\u0442\u043e\u043f\u043b\u0430\u0442\u0435\u0436\u0430\u0445 \u0438 \u043e\u0442\u0432\u0435\u0442\u0430\u0445 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438 \u043f\u0438\u0448\u0435\u0442 \u0431\u043e\u0442 \u0432 Telegram";
                composer.V(110396221);
                TextStyles styles2 = (TextStyles) composer.k(localTextStyles);
                composer.p(false);
                app.theme.H_2 body = styles2.body;
                long hintColor = colors.textMuted;
                m0_2.b(hint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body,
                        composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(-159692536);
                SettingsScreensKt.SettingsItem("Куда присылать", "В приложение: Telegram не привязан",
                        null, false, false, ComposableHolder.lambda1, composer, 197046, 24);
                composer.p(false);
            }
            // Keyed on state through f(state), so a new NotificationsAction(state, 0) is made only
            // when that test is true or the sentinel is read.
            if (show) {
                composer.V(-1944803915);
                boolean changed = composer.f(state);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NotificationsAction(state, 0);
                    composer.f0(rememberedValue);
                }
                w4.a_2 onClick = (w4.a_2) rememberedValue;
                composer.p(false);
                SettingsScreensKt.SettingsItem("Оплата и продление",
                        "Пополнение, продление, автоплатёж. О неудачном списании сообщим в любом случае",
                        onClick, false, false, N.g_2.b(1428530775, new ContentSlot(3, state), composer), composer,
                        196662, 24);
            }
        }
        return j4.A_2.a;
    }
}
