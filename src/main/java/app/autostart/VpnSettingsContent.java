/*
 * Draws a block of the VPN settings screen. When bits 0 and 1 of k's second argument equal 2 and
 * composer.B() is true, it only calls composer.Q(). Otherwise it emits two SettingsItem rows, then
 * a column holding a section title, the option group from ServerListLambda and a caption chosen by
 * viewModel.routeAll.
 */
package app.autostart;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import app.common.ComposerSetter;

import app.actions.ComposableContent;

import app.device.ui.NavigateAction;
import app.device.ui.ServerListLambda;

import app.vpn.ui.SettingsScreensKt;

import app.vpn.VpnSettings;

public final class VpnSettingsContent implements w4.e_2 {
    public final CrazyColors appState;
    public final w4.a_2 onDone;
    public final w4.c_2 onToggle;
    public final F.c0_2 theme;
    public final VpnSettings viewModel;

    public VpnSettingsContent(w4.c_2 function1, w4.a_2 function0, VpnSettings vpnSettings, F.c0_2 mutableState, CrazyColors crazyColors) {
        this.onToggle = function1;
        this.onDone = function0;
        this.viewModel = vpnSettings;
        this.theme = mutableState;
        this.appState = crazyColors;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        VpnSettings vpnSettings;
        CrazyColors p;
        F.p_2 composer = (F.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.V(254070418);
            w4.c_2 function1 = this.onToggle;
            boolean f = composer.f(function1);
            Object l = composer.L();
            // Reuse the remembered click handler unless the toggle callback changed
            if (f || l == F.l_2.a) {
                // A new handler is stored with f0, so the next call finds it through L and reuses
                // the same object.
                l = new NavigateAction(11, function1);
                composer.f0(l);
            }
            w4.a_2 function0 = (w4.a_2) l;
            composer.p(false);
            // The first row has a fixed title and subtitle and trailing content built from
            // viewModel and onToggle; the second takes its subtitle from theme's current value and
            // passes onDone as its callback.
            SettingsScreensKt.SettingsItem("\u0410\u0432\u0442\u043e\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435", "\u0412\u043a\u043b\u044e\u0447\u0430\u0442\u044c VPN \u043f\u0440\u0438 \u0437\u0430\u043f\u0443\u0441\u043a\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", function0, false, false, N.g_2.b(-1228388095, new ComposableContent(vpnSettings = this.viewModel, 6, this.onToggle), composer), composer, 196662, 24);
            SettingsScreensKt.SettingsItem("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0438 VPN", (String) this.theme.getValue(), this.onDone, false, false, ComposableSingletons.lambda1, composer, 196614, 24);
            R.l_2 l_2Var = R.l_2.a;
            float f2 = 10;
            // f2 = 10 is used both in the modifier from layout.b_2.f, together with 14, and as the
            // spacing given to q.k_2.g.
            R.o_2 f3 = androidx.compose.foundation.layout.b_2.f(l_2Var, 14, f2);
            // Column holding the routing title, the mode options and their description
            q.u_2 a = q.s_2.a(q.k_2.g(f2), R.b_2.t, composer, 6);
            // This sequence must stay in order: Z first, then l when composer.O is true or i0
            // otherwise, then a, m and d applied through F.d_2.Y, with the key hash updated only
            // when composer.O is true or the stored key differs from i.
            int i = composer.P_3;
            F.n0 m = composer.m();
            R.o_2 d = R.a_2.d(composer, f3);
            q0.j_2 nodeContentFunction = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeContentFunction);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, a, q0.k_2.f);
            F.d_2.Y(composer, m, q0.k_2.e);
            q0.i_2 composeNodeCompanion = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), Integer.valueOf(i))) {
                ComposerSetter.updateCompositeKeyHash(i, composer, i, composeNodeCompanion);
            }
            F.d_2.Y(composer, d, q0.k_2.d);
            composer.V(110396221);
            F.X0_2 x0_2 = VpnTheme.localTextStyles;
            TextStyles textStyles = (TextStyles) composer.k(x0_2);
            composer.p(false);
            p = this.appState;
            C.m0_2.b("Маршрутизация", null, p.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.section, composer, 6, 0, 65530);
            // vpnSettings is assigned inside this argument list, and the caption below reads
            // routeAll from it, so that assignment must stay ahead of the read.
            q.G_2.a(null, q.k_2.g(8), q.k_2.g(8), 0, 0, null, N.g_2.b(33064416, new ServerListLambda(vpnSettings = this.viewModel, 5, this.onToggle), composer), composer, 1573296, 57);
            String description = vpnSettings.routeAll ? "Весь трафик идёт через VPN" : "Российские приложения и сайты открываются без VPN";
            composer.V(110396221);
            TextStyles textStyles2 = (TextStyles) composer.k(x0_2);
            composer.p(false);
            C.m0_2.b(description, null, p.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles2.caption, composer, 0, 0, 65530);
            composer.p(true);
        }
        return j4.A_2.a;
    }
}
