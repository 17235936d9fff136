package callbacks;

import app.vpn.ServerItem;

/**
 * Latency badge of a server card (kind 3): a spinner while the server is being checked, otherwise
 * the ping in milliseconds coloured by speed (up to 100 success, below 200 warning, else danger),
 * or a dash in textMuted when there is none.
 */
public final class ServerLatencyContent implements w4.e_2 {
    public final ServerItem server;
    public final Integer pingMs;
    public final app.blink.CrazyColors colors;
    public final int kind;

    public ServerLatencyContent(ServerItem server, Integer pingMs, app.blink.CrazyColors colors, int kind) {
        this.server = server;
        this.pingMs = pingMs;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else if (this.server.checking) {
            composer.V(801834128);
            app.vpn.ui.Components.Spinner(0.0F, 0L, composer, 0, 3);
            composer.p(false);
        } else {
            composer.V(801836011);
            Integer ping = this.pingMs;
            String pingText = ping == null ? "\u2014" : ping + " \u043c\u0441";
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            app.theme.H_2 pingStyle = app.theme.H_2.a(typography.pill, 0L, 0L, null, null, "tnum", 0L, null, 0L, null, null, 0,
                    16777151);
            long color = ping == null ? this.colors.textMuted : ping.intValue() <= 100 ? this.colors.success
                    : ping.intValue() < 200 ? this.colors.warning : this.colors.danger;
            C.m0_2.b(pingText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pingStyle, composer, 0, 0,
                    65530);
            composer.p(false);
        }
        return j4.A_2.a;
    }
}
