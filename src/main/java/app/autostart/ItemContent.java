/*
 * Draws the header item at the top of the app list. An outer node holds an inner node containing
 * the back button and the title. Below that come content from VpnNoticeContent and a description
 * text whose wording depends on telegramLinked. Both layout nodes are built with the same composer
 * call sequence, and each must be closed with composer.p(true) in nesting order. The onDelivery
 * callback passed in is the onSelect callback from AppListContent.
 */
package app.autostart;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.home.VpnNoticeContent;
import app.util.ComposerSetter;
import app.vpn.ui.ButtonComposables;

public final class ItemContent implements w4.f_2 {
    public final boolean telegramLinked;
    public final CrazyColors state;
    public final w4.a_2 onBack;
    public final w4.c_2 onDelivery;

    public ItemContent(boolean z, CrazyColors crazyColors, w4.a_2 function0, w4.c_2 function1) {
        this.telegramLinked = z;
        this.state = crazyColors;
        this.onBack = function0;
        this.onDelivery = function1;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        F.p_2 composer = (F.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        x4.k_2.e(lazyItemScope, "$this$item");
        // Drawing is skipped only when the changed bits masked by 17 equal 16 and composer.B() is
        // true. For example, 16 with B() true calls Q() and draws nothing, while 17 always draws.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            q.g_2 arrangement = q.k_2.g(8);
            R.l_2 modifierCompanion = R.l_2.a;
            q.u_2 a = q.s_2.a(arrangement, R.b_2.t, composer, 6);
            int i = composer.P_3;
            F.n0 m = composer.m();
            R.o_2 d = R.a_2.d(composer, modifierCompanion);
            q0.l_2.e.getClass();
            q0.j_2 nodeContentFunction = q0.k_2.b;
            // Each node uses the same steps: Z(), then l(nodeContentFunction) if composer.O is
            // true, else i0(). After that, a, m, the key hash and d go to the four setters in that
            // order, and the inner node below repeats the sequence exactly.
            composer.Z();
            if (composer.O) {
                composer.l(nodeContentFunction);
            } else {
                composer.i0();
            }
            q0.i_2 nodeSetter = q0.k_2.f;
            F.d_2.Y(composer, a, nodeSetter);
            q0.i_2 nodeSetter2 = q0.k_2.e;
            F.d_2.Y(composer, m, nodeSetter2);
            q0.i_2 nodeSetter3 = q0.k_2.g;
            // The key hash is written only for a new node or when the stored value differs from i,
            // so an unchanged key skips the write.
            if (composer.O || !x4.k_2.a(composer.L(), Integer.valueOf(i))) {
                ComposerSetter.updateCompositeKeyHash(i, composer, i, nodeSetter3);
            }
            q0.i_2 nodeSetter4 = q0.k_2.d;
            F.d_2.Y(composer, d, nodeSetter4);
            // Inner node nested in the outer one, built with 12 spacing and 54 as its flags; it
            // holds the back button and the title.
            q.c0_2 b = q.b0_2.b(q.k_2.g(12), R.b_2.r, composer, 54);
            int i2 = composer.P_3;
            F.n0 m2 = composer.m();
            R.o_2 d2 = R.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeContentFunction);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, b, nodeSetter);
            F.d_2.Y(composer, m2, nodeSetter2);
            if (composer.O || !x4.k_2.a(composer.L(), Integer.valueOf(i2))) {
                ComposerSetter.updateCompositeKeyHash(i2, composer, i2, nodeSetter3);
            }
            F.d_2.Y(composer, d2, nodeSetter4);
            // The back button runs onBack, and its color comes from state.text with a 0.8 factor
            // through Y.t_2.c.
            ButtonComposables.textButton("←  Назад", null, 0L, Y.t_2.c(this.state.text, 0.8f), this.onBack, null, composer, 6, 38);
            // The title style is read from VpnTheme.darkProvider inside its own group, opened with
            // V and closed with p(false).
            composer.V(110396221);
            TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
            composer.p(false);
            C.m0_2.b("Приложения и VPN", null, this.state.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.title, composer, 6, 0, 65530);
            // Closes the inner node that holds the back button and title; the final p(true) after
            // the description closes the outer node.
            composer.p(true);
            q.g_2 g = q.k_2.g(8);
            float f = 4;
            // VpnNoticeContent gets telegramLinked and onDelivery in mode 1, and f (4) is also
            // used as padding for the description below.
            q.G_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, f, 0.0f, 2), g, q.k_2.g(8), 0, 0, null, N.g_2.b(-108484808, new VpnNoticeContent(this.telegramLinked, this.onDelivery, 1), composer), composer, 1573302, 56);
            // When telegramLinked is true, the text says all apps bypass the VPN except the
            // selected ones and the VPN stays off until something is selected. When it is false,
            // the text says all apps use the VPN except the selected ones. Both versions say
            // changes apply on going back.
            String description = this.telegramLinked ? "Все приложения работают напрямую, без VPN. Выбранные ниже — через VPN. Пока ничего не выбрано, VPN не включится. Изменения применятся, когда вы вернётесь назад." : "Все приложения работают через VPN. Выбранные ниже — напрямую, без VPN (например, банки). Изменения применятся, когда вы вернётесь назад.";
            composer.V(110396221);
            TextStyles textStyles2 = (TextStyles) composer.k(VpnTheme.darkProvider);
            composer.p(false);
            C.m0_2.b(description, androidx.compose.foundation.layout.b_2.g(modifierCompanion, f, 0.0f, 2), this.state.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles2.body, composer, 48, 0, 65528);
            composer.p(true);
        }
        return j4.A_2.a;
    }
}
