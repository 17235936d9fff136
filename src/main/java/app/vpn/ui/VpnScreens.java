/*
 * Builds a TV VPN home screen from composable functions. MainScreen reads the view model's UI
 * state and lays out a left column and a right column. The left column holds the connect ring, the
 * status line from ConnectionStatusText, the subscription block from SubscriptionInfo, a settings
 * button and an optional badge. The right column holds a server header with a ping-all button, an
 * empty-list message and the lazy server list. Each composable first folds its changed bits into a
 * dirty mask and may skip its body. At the end it stores a dispatcher built from its own arguments
 * in the scope returned by composer.t(). rememberPanelState and withPanelStyle pair a saved
 * ScrollState with a modifier element built from it.
 */
package app.vpn.ui;

import T2.F3_2;
import T2.G3_2;
import T2.M3_2;
import T2.e3_2;
import T2.k_2;
import T2.q4_2;
import T2.t_2;

import java.util.Arrays;

/**
 * Compose-экраны.
 */
public abstract class VpnScreens {

    /**
     * Renders one server row: a flag box, a weighted column with name and optional subtitle, then
     * either a spinner or a coloured ping label, a spacer and a selection dot. Every group and
     * node opened inside is closed before the scope is read at the end.
     */
    public static final void ServerItem(app.vpn.ServerItem item, w4.a_2 onClick, F.p_2 composer, int changed) {
        composer.X(-723404503);
        // Compose change flags for the parameters
        int dirty;
        // Bits 6 of changed carry the item parameter's state. When the caller leaves them zero,
        // they are filled with 4 or 2 depending on composer.h(item); otherwise changed is taken as
        // it is.
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onClick bits (0x30) are filled the same way with 32 or 16, but only inside this
        // expression. The body is skipped through composer.Q() only when the masked value is
        // exactly 18 (item part 2, onClick part 16, bit 1 clear) and composer.B() is true. Any
        // other combination emits the whole row.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            // Theme colours come from VpnTheme.lightProvider and text styles later from
            // VpnTheme.darkProvider; both are read through composer.k.
            app.blink.CrazyColors colors = ((app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider));
            R.l_2 companion = R.l_2.a;
            // The row modifier chains tvClickable with onClick. It then adds a background that
            // depends on item.selected (accentSoft passed with 0.55 when selected, Y.t_2.f
            // otherwise) on a v.e_2.a(20) shape, and finally padding arguments 16 and 10.
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(k_2.b(TvActionButton.tvClickable(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                    64, 0.0F, 2), null, 3, onClick, composer, 1), 1, item.selected ? Y.t_2.c(colors.accentSoft, 0.55F) : Y.t_2.f, v.e_2.a(20)), 16, 10);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            // Every child layout in this file follows the same order. First read composer.P_3 and
            // composer.m() and materialize the modifier. Then call composer.Z(), then nodeFactory
            // when composer.O is true or composer.i0() otherwise. Then set measure policy, locals,
            // key hash and modifier. The node is closed later by composer.p(true), so opens and
            // closes must stay paired when a child is added or removed.
            int rowKeyHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            // emit the layout node
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            // The key hash is written only when composer.O is true or the value returned by
            // composer.L() differs from rowKeyHash according to x4.k_2.a.
            if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            // The flag sits in a 42-unit box clipped with a v.e_2.a(12) shape and given the text
            // colour passed with 0.06 as its background.
            R.o_2 flagClip = q4_2.a(androidx.compose.foundation.layout.c_2.i(companion, 42), v.e_2.a(12));
            long flagBackground = Y.t_2.c(colors.text, 0.06F);
            androidx.compose.ui.graphics.Shape rectangle = Y.K_2.a;
            R.o_2 flagModifier = androidx.compose.foundation.a_2.b(flagClip, flagBackground, rectangle);
            o0.G_2 flagPolicy = q.o_2.e(R.b_2.l, false);
            int flagKeyHash = composer.P_3;
            F.n0 flagLocals = composer.m();
            R.o_2 flagMaterialized = R.a_2.d(composer, flagModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, flagPolicy, setMeasurePolicy);
            F.d_2.Y(composer, flagLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), flagKeyHash)) {
                g4.a_2.p(flagKeyHash, composer, flagKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, flagMaterialized, setModifier);
            String flag = item.flag;
            // A server without a flag shows "★" instead, so the box is never empty.
            String flagText = flag == null ? "★" : flag;
            long flagSize = G3_2.e(22);
            C.m0_2.b(flagText, null, colors.accentSoft, flagSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            // Closes the flag box opened above, so the text column that follows becomes its
            // sibling in the row, not its child.
            composer.p(true);
            // The text column takes the row's remaining width through q.d0_2.a() and gets start
            // padding of 14. The same gap value is reused for the spacer before the selection dot.
            R.o_2 weight = q.d0_2.a();
            float gap = 14;
            R.o_2 textsModifier = androidx.compose.foundation.layout.b_2.g(weight, gap, 0.0F, 2);
            q.u_2 textsPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int textsKeyHash = composer.P_3;
            F.n0 textsLocals = composer.m();
            R.o_2 textsMaterialized = R.a_2.d(composer, textsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, textsPolicy, setMeasurePolicy);
            F.d_2.Y(composer, textsLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), textsKeyHash)) {
                g4.a_2.p(textsKeyHash, composer, textsKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, textsMaterialized, setModifier);
            // The name style is a copy of the theme's body style with size 17; the other arguments
            // and the trailing mask are passed through unchanged.
            app.theme.H_2 nameStyle = app.theme.H_2.a(((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).body, 0L, G3_2.e(17), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
            C.m0_2.b(item.name, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120,
                    55290);
            // The subtitle is wrapped in its own group so that its presence or absence does not
            // shift the slots of what follows; it is closed by composer.p(false) after the if.
            composer.V(-324540821);
            String subtitle = item.subtitle;
            if (subtitle != null) {
                app.theme.H_2 subtitleStyle = app.theme.H_2.a(((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).caption, 0L, G3_2.e(13), null, null, null, 0L, null, 0L, null, null, 0,
                        16777213);
                C.m0_2.b(subtitle, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0,
                        3120, 55290);
            }
            composer.p(false);
            // Closes the text column before the ping or spinner, which are therefore direct
            // children of the row.
            composer.p(true);
            // While item.checking is true the row shows Components.Spinner and no ping text; the
            // two branches use different group keys so switching between them replaces the
            // content.
            if (item.checking) {
                composer.V(312263698);
                Components.Spinner(0.0F, 0L, composer, 0, 3);
                composer.p(false);
            } else {
                composer.V(1090268227);
                Integer pingMs = item.pingMs;
                // pingMs null yields "—"; otherwise the number is followed by " мс"
                // (milliseconds), for example 150 gives "150 мс".
                String pingText = pingMs == null ? "—" : pingMs + " мс";
                // The ping style adds the "tnum" font feature tag (OpenType tabular figures) and
                // size 15 to the theme's pill style.
                app.theme.H_2 pingStyle = app.theme.H_2.a(((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).pill, 0L, G3_2.e(15), null, null, "tnum", 0L, null, 0L, null, null, 0,
                        16777149);
                // Colour thresholds: null is muted, 100 or less is success, 101 to 199 is warning,
                // and 200 or more is danger. So 100 is green-level success and 200 is already
                // danger.
                C.m0_2.b(pingText, null, pingMs == null ? colors.textMuted : pingMs.intValue() <= 100 ? colors.success : pingMs.intValue() < 200 ? colors.warning : colors.danger,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pingStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // Spacer of the same width as the text column's start padding, keeping the dot 14
            // units from the ping.
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, gap));
            // selection dot
            q.o_2.a(androidx.compose.foundation.a_2.b(q4_2.a(androidx.compose.foundation.layout.c_2.i(companion, 22), v.e_2.a),
                    item.selected ? colors.accent : Y.t_2.c(colors.text, 0.12F), rectangle), composer, 0);
            // Closes the outer row opened at the start of the else branch.
            composer.p(true);
        }
        // composer.t() may return null; only when it does not is a DrawDispatcher holding item,
        // onClick and the original changed value stored in scope.d.
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.device.ui.DrawDispatcher(item, onClick, changed, 0);
        }
    }

    /**
     * Turns a VpnState into a single centred status line whose text and colour depend on the
     * state. For a connected state the line includes a running hh:mm:ss counter fed by a ticker.
     */
    public static final void ConnectionStatusText(app.vpn.VpnState state, F.p_2 composer, int changed) {
        composer.X(-38407828);
        // Same skip rule as ServerItem for a single parameter: the state bits are filled with 4 or
        // 2 when absent, and the body is skipped only when the low two bits equal 2 and
        // composer.B() is true.
        if ((((changed & 6) == 0 ? (composer.h(state) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            composer.V(251734328);
            // connected is computed once and reused both for the text choice and for the colour
            // choice below.
            boolean connected = state instanceof app.vpn.ConnectedState;
            String text;
            if (connected) {
                composer.V(251735731);
                // The current-time holder is created once from System.currentTimeMillis() through
                // F.d_2.M and kept in the slot. Later passes reuse the same object and read it
                // with now.g(), which is what the elapsed-time formula depends on.
                Object nowSlot = composer.L();
                Object empty = F.l_2.a;
                if (nowSlot == empty) {
                    nowSlot = F.d_2.M(System.currentTimeMillis());
                    composer.f0(nowSlot);
                }
                F.h0_2 now = (F.h0_2) nowSlot;
                composer.p(false);
                // The lifecycle comes from the LifecycleOwner provided through u1.i_2.a. The
                // ticker below is built from it together with now.
                androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.k(u1.i_2.a)).getLifecycle();
                app.vpn.ConnectedState connectedState = (app.vpn.ConnectedState) state;
                Long since = connectedState.sinceMillis;
                composer.V(251742183);
                boolean lifecycleChanged = composer.h(lifecycle);
                Object tickerSlot = composer.L();
                // A new TickerEffect is built and stored when composer.h(lifecycle) reports a
                // change or the slot is still empty. Otherwise the stored one is reused.
                if (lifecycleChanged || tickerSlot == empty) {
                    tickerSlot = new screen.TickerEffect(lifecycle, now, null);
                    composer.f0(tickerSlot);
                }
                w4.e_2 ticker = (w4.e_2) tickerSlot;
                composer.p(false);
                // The ticker is passed to F.d_2.f together with sinceMillis, so a different
                // connection start value is handed in as the first argument each time it changes.
                F.d_2.f(composer, since, ticker);
                // Priority is noNetwork first, then serverUnreachable, then the timer. With both
                // flags set, the line reads "Нет интернета…" (no internet, VPN will resume when
                // the network returns).
                if (connectedState.noNetwork) {
                    text = "Нет интернета · VPN продолжит, когда сеть появится";
                } else if (connectedState.serverUnreachable) {
                    text = "Сервер недоступен · выберите другой";
                } else {
                    Object[] parts = new Object[3];
                    // Elapsed whole seconds since connectedState.sinceMillis, shown as
                    // hours:minutes:seconds. Example: 3725 s gives 1 hour with 125 s left, which
                    // is 2 minutes and 5 seconds, shown as "01:02:05". Hours do not wrap at 24, so
                    // 90000 s shows "25:00:00", and past 99 hours the hour field grows beyond two
                    // digits.
                    long seconds = t_2.c((now.g() - connectedState.sinceMillis) / 1000, 0L);
                    // The counter uses two remainders. Hours are seconds divided by 3600. Minutes
                    // come from the remainder within the hour divided by 60. Seconds are the
                    // remainder of the total by 60, which equals the remainder within the hour by
                    // 60.
                    long secondsPerHour = 3600;
                    parts[0] = seconds / secondsPerHour;
                    long withinHour = seconds % secondsPerHour;
                    long secondsPerMinute = 60;
                    parts[1] = withinHour / secondsPerMinute;
                    parts[2] = seconds % secondsPerMinute;
                    // The prefix "Подключено · " (Connected) is joined to the formatted counter,
                    // each field padded to at least two digits by %02d.
                    text = "Подключено · "
                            .concat(String.format("%02d:%02d:%02d", Arrays.copyOf(parts, 3)));
                }
            } else if (x4.k_2.a(state, app.vpn.ConnectingState.INSTANCE)) {
                text = "Подключение…";
            } else if (state instanceof app.vpn.ErrorState) {
                // An ErrorState shows its message field as it is, with no prefix.
                text = ((app.vpn.ErrorState) state).message;
            } else {
                // Any state that is none of the four handled kinds throws I4.t_2(0) instead of
                // showing text, so a new VpnState kind needs a branch here.
                if (!x4.k_2.a(state, app.vpn.Disconnected.INSTANCE)) {
                    throw new I4.t_2(0);
                }
                // The Disconnected prompt tells the user to press "ОК" on the remote to connect.
                text = "Нажмите «ОК» на пульте, чтобы подключиться";
            }
            composer.p(false);
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            // The status style is the body style at size 17 with the "tnum" tag, so the changing
            // digits of the counter keep a constant width.
            app.theme.H_2 textStyle = app.theme.H_2.a(typography.body, 0L, G3_2.e(17), null, null, "tnum", 0L, null, 0L, null, null, 0, 16777149);
            long textColor;
            // The colour is warning when connected with either noNetwork or serverUnreachable set,
            // and success when connected otherwise. Every non-connected state, including errors,
            // uses the text colour passed with 0.7.
            if (connected) {
                app.vpn.ConnectedState connectedState = (app.vpn.ConnectedState) state;
                if (connectedState.serverUnreachable || connectedState.noNetwork) {
                    textColor = colors.warning;
                } else {
                    textColor = connected ? colors.success : Y.t_2.c(colors.text, 0.7F);
                }
            } else {
                textColor = connected ? colors.success : Y.t_2.c(colors.text, 0.7F);
            }
            C.m0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                    65018);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ResultDispatcher is shared with SubscriptionInfo; the second argument (1 here, 0
            // there) is the only difference between the two stored objects.
            scope.d = new app.device.ui.ResultDispatcher(changed, 1, state);
        }
    }

    /**
     * Shows the subscription block in a centred column with spacing 10: an optional row with a
     * status pill and expiry label, then an optional hint paragraph. The choice of both parts
     * depends on state.subscription and state.deviceLimit.
     */
    public static final void SubscriptionInfo(app.home.ScreenState state, F.p_2 composer, int changed) {
        composer.X(1076447763);
        // Unlike the other composables, the state bits are filled using composer.f(state) when bit
        // 8 of changed is clear and composer.h(state) when it is set. MainScreen passes 8, so its
        // calls take the h path.
        if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            app.home.SubscriptionSummary subscription = state.subscription;
            R.e_2 centerHorizontally = R.b_2.u;
            q.g_2 columnSpacing = q.k_2.g(10);
            R.l_2 companion = R.l_2.a;
            q.u_2 columnPolicy = q.s_2.a(columnSpacing, centerHorizontally, composer, 54);
            int columnKeyHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, companion);
            q0.l_2.e.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, columnLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(2060151602);
            // With no subscription no pill row is emitted at all; the group opened just before
            // keeps the slot layout stable either way.
            if (subscription != null) {
                // The kind's ordinal selects the pill colours. Ordinal 0 uses successTint and
                // success. Ordinal 1 uses accent passed with 0.15 and accentSoft. Ordinal 2 uses
                // the text colour passed with 0.08 and 0.55. Any other ordinal throws I4.t_2(0),
                // so adding a kind means extending this chain.
                int ordinal = subscription.kind.ordinal();
                // background and content colors of the status pill
                kotlin.Pair pillColors;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new I4.t_2(0);
                        }
                        long mutedBackground = Y.t_2.c(colors.text, 0.08F);
                        Y.t_2 background = new Y.t_2(mutedBackground);
                        long mutedContent = Y.t_2.c(colors.text, 0.55F);
                        Y.t_2 content = new Y.t_2(mutedContent);
                        pillColors = new kotlin.Pair(background, content);
                    } else {
                        long accentBackground = Y.t_2.c(colors.accent, 0.15F);
                        Y.t_2 background = new Y.t_2(accentBackground);
                        Y.t_2 content = new Y.t_2(colors.accentSoft);
                        pillColors = new kotlin.Pair(background, content);
                    }
                } else {
                    long successBackground = colors.successTint;
                    Y.t_2 background = new Y.t_2(successBackground);
                    Y.t_2 content = new Y.t_2(colors.success);
                    pillColors = new kotlin.Pair(background, content);
                }
                // The pair holds Y.t_2 wrappers, and their a fields are unpacked back to raw long
                // colours for StatusPill.
                long pillBackground = ((Y.t_2) pillColors.getFirst()).a;
                long pillContent = ((Y.t_2) pillColors.getSecond()).a;
                R.f_2 centerVertically = R.b_2.r;
                // The pill and the expiry label sit side by side with spacing 12, vertically
                // centred.
                q.c0_2 rowPolicy = q.b0_2.b(q.k_2.g(12), centerVertically, composer, 54);
                int rowKeyHash = composer.P_3;
                F.n0 rowLocals = composer.m();
                R.o_2 rowMaterialized = R.a_2.d(composer, companion);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
                F.d_2.Y(composer, rowLocals, setLocals);
                if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                    g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                F.d_2.Y(composer, rowMaterialized, setModifier);
                Components.StatusPill(subscription.statusLabel, null, pillBackground, pillContent, null, null, composer, 0, 50);
                composer.V(110396221);
                app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
                composer.p(false);
                // The expiry label uses the section style at size 20 in the plain text colour,
                // separate from the pill's own colours.
                app.theme.H_2 titleStyle = app.theme.H_2.a(typography.section, 0L, G3_2.e(20), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
                long titleColor = colors.text;
                C.m0_2.b(subscription.expiryLabel, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0,
                        3072, 57338);
                // Closes the pill row; the following composer.p(false) closes the subscription
                // group opened before the null check.
                composer.p(true);
            }
            composer.p(false);
            String hint;
            // Hint priority: any deviceLimit shows the "all seats taken" hint even when a
            // subscription exists. Otherwise an expired subscription or a missing subscription
            // shows the renewal hint, and any other subscription kind shows no hint. For example,
            // an active subscription with deviceLimit null gives no hint.
            if (state.deviceLimit != null) {
                hint = "Все места подписки заняты. Отключите одно из устройств в приложении на телефоне: Настройки → «Устройства».";
            } else if (subscription != null) {
                app.home.SubscriptionKind expired = app.home.SubscriptionKind.Expired;
                if (subscription.kind != expired) {
                    hint = null;
                } else {
                    hint = "Продлите подписку в приложении на телефоне или в Telegram-боте — VPN здесь заработает сам.";
                }
            } else {
                hint = "Продлите подписку в приложении на телефоне или в Telegram-боте — VPN здесь заработает сам.";
            }
            composer.V(2060186553);
            // The hint is centred body text in textMuted, wrapped in its own group so its absence
            // leaves later slots in place.
            if (hint != null) {
                composer.V(110396221);
                app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
                composer.p(false);
                app.theme.H_2 hintStyle = typography.body;
                C.m0_2.b(hint, null, colors.textMuted, 0L, null, null, null, 0L, null, new K0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer,
                        0, 0, 65018);
            }
            composer.p(false);
            // Closes the outer column before the scope is read.
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.device.ui.ResultDispatcher(changed, 0, state);
        }
    }

    /**
     * Root screen. It collects the view model's UI state, shows a message dialog when a message is
     * pending, and requests focus once through RequestFocusEffect. It then builds a two-column
     * row: fixed-width controls on the left and the server list on the right.
     */
    public static final void MainScreen(app.home.HomeViewModel viewModel, w4.a_2 onOpenSettings, String badge, F.p_2 composer, int changed) {
        x4.k_2.e(onOpenSettings, "onOpenSettings");
        composer.X(1746360404);
        int dirty;
        // Three parameters share changed. viewModel uses the low bits (4 or 2, with bit 8 choosing
        // f or h), onOpenSettings uses 0x30 (32 or 16), and badge uses 0x180 (256 or 128, always
        // through composer.f).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenSettings) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(badge) ? 256 : 128) : dirty;
        // Skipping requires all three parts to report their low value with bit 1 clear (2 + 16 +
        // 128 = 146 under mask 0x93) and composer.B() to return true.
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            // uiState is read through getValue() at each use below, so every section sees the
            // value current at that point of the pass.
            F.W0_2 uiState = F3_2.b(viewModel.getUiState(), composer);
            app.blink.CrazyColors colors = ((app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider));
            String message = ((app.home.ScreenState) uiState.getValue()).message;
            composer.V(1032859876);
            Object empty = F.l_2.a;
            // A non-null message shows MessageDialog. Its dismiss callback is a FunctionRef bound
            // to viewModel.dismissMessage.
            if (message != null) {
                composer.V(1453105495);
                // The cached callback is rebuilt when the viewModel part of dirtyAll equals 4, or
                // when bit 8 is set and composer.h(viewModel) is true. Otherwise the stored
                // reference is reused. The ring, ping-all and list callbacks below follow the same
                // rule.
                int dismissInvalid = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
                Object dismissSlot = composer.L();
                if (dismissInvalid != 0 || dismissSlot == empty) {
                    app.device.ui.FunctionRef dismissAction = new app.device.ui.FunctionRef(0, viewModel, app.home.HomeViewModel.class, "dismissMessage", "dismissMessage()V", 0, 0);
                    composer.f0(dismissAction);
                    dismissSlot = dismissAction;
                }
                x4.i_2 dismiss = (x4.i_2) dismissSlot;
                composer.p(false);
                MessageDialogKt.MessageDialog(message, (w4.a_2) dismiss, null, null, null, null, null, null, null, null, null, null, composer, 0, 0, 4092);
            }
            // The focus requester is created once and kept in its slot, so the ring modifier and
            // the focus effect always share one instance.
            Object requesterSlot = A.m_2.d(1032864348, composer, false);
            if (requesterSlot == empty) {
                requesterSlot = new W.o_2();
                composer.f0(requesterSlot);
            }
            W.o_2 focusRequester = (W.o_2) requesterSlot;
            composer.p(false);
            // The focus effect is passed the constant Unit and is cached only once, so neither its
            // argument nor its body object changes between passes.
            kotlin.Unit unit = j4.A_2.a;
            composer.V(1032866123);
            Object focusEffectSlot = composer.L();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new screens.RequestFocusEffect(focusRequester, null);
                composer.f0(focusEffectSlot);
            }
            w4.e_2 focusEffect = (w4.e_2) focusEffectSlot;
            composer.p(false);
            F.d_2.f(composer, unit, focusEffect);
            R.l_2 companion = R.l_2.a;
            R.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long background = colors.background;
            androidx.compose.ui.graphics.Shape rectangle = Y.K_2.a;
            // The root fills the screen with colors.background and gets padding arguments 48 and
            // 32. Its children are spaced 48 apart and aligned to the top.
            R.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
            float outerPadding = 48;
            R.o_2 rootModifier = androidx.compose.foundation.layout.b_2.f(backgroundModifier, outerPadding, 32);
            q.g_2 rootSpacing = q.k_2.g(outerPadding);
            R.f_2 top = R.b_2.q;
            q.c0_2 rootPolicy = q.b0_2.b(rootSpacing, top, composer, 6);
            int rootKeyHash = composer.P_3;
            F.n0 rootLocals = composer.m();
            R.o_2 rootMaterialized = R.a_2.d(composer, rootModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rootPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rootLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), rootKeyHash)) {
                g4.a_2.p(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rootMaterialized, setModifier);
            // The left column is 360 units wide, fills the height and centres its children
            // horizontally.
            R.o_2 leftWidth = androidx.compose.foundation.layout.c_2.l(360);
            R.o_2 fillMaxHeight = androidx.compose.foundation.layout.c_2.b;
            R.o_2 leftModifier = leftWidth.e(fillMaxHeight);
            R.e_2 centerHorizontally = R.b_2.u;
            q.u_2 leftPolicy = q.s_2.a(q.k_2.d, centerHorizontally, composer, 54);
            int leftKeyHash = composer.P_3;
            F.n0 leftLocals = composer.m();
            R.o_2 leftMaterialized = R.a_2.d(composer, leftModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, leftPolicy, setMeasurePolicy);
            F.d_2.Y(composer, leftLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), leftKeyHash)) {
                g4.a_2.p(leftKeyHash, composer, leftKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, leftMaterialized, setModifier);
            app.vpn.VpnState vpnState = ((app.home.ScreenState) uiState.getValue()).status;
            // The ring shows On for any ConnectedState, Connecting for the connecting instance,
            // and Off for every other state, including errors and Disconnected.
            theme.RingState ringState = vpnState instanceof app.vpn.ConnectedState ? theme.RingState.On : x4.k_2.a(vpnState, app.vpn.ConnectingState.INSTANCE) ? theme.RingState.Connecting : theme.RingState.Off;
            composer.V(1415649203);
            int viewModelBits = dirtyAll & 0xe;
            int ringClickInvalid = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object ringClickSlot = composer.L();
            if (ringClickInvalid != 0 || ringClickSlot == empty) {
                app.device.ui.FunctionRef ringAction = new app.device.ui.FunctionRef(0, viewModel, app.home.HomeViewModel.class, "onRingClick", "onRingClick()V", 0, 1);
                composer.f0(ringAction);
                ringClickSlot = ringAction;
            }
            x4.i_2 ringClick = (x4.i_2) ringClickSlot;
            composer.p(false);
            // The ring's modifier carries the same focusRequester handed to RequestFocusEffect,
            // tying that effect to the ring.
            R.o_2 ringModifier = androidx.compose.ui.focus.a_2.a(companion, focusRequester);
            // ConnectRing receives 200 and true as fixed arguments, with 27648 as its own changed
            // value.
            ConnectRing.ConnectRing(ringState, (w4.a_2) ringClick, ringModifier, 200, true, composer, 27648, 0);
            float smallGap = 8;
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, smallGap));
            // The status line and the subscription block read the same uiState value.
            // ConnectionStatusText gets changed 0 and SubscriptionInfo gets 8.
            ConnectionStatusText(((app.home.ScreenState) uiState.getValue()).status, composer, 0);
            float sectionGap = 24;
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, sectionGap));
            SubscriptionInfo((app.home.ScreenState) uiState.getValue(), composer, 8);
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(companion, sectionGap));
            float buttonGap = 12;
            // The settings button and optional badge share a row with spacing 12.
            q.c0_2 buttonsPolicy = q.b0_2.b(q.k_2.g(buttonGap), top, composer, 6);
            int buttonsKeyHash = composer.P_3;
            F.n0 buttonsLocals = composer.m();
            R.o_2 buttonsMaterialized = R.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, buttonsPolicy, setMeasurePolicy);
            F.d_2.Y(composer, buttonsLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), buttonsKeyHash)) {
                g4.a_2.p(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, buttonsMaterialized, setModifier);
            // 999 is the corner value for every pill-shaped control here: the settings button, the
            // badge and the ping button.
            float pillRadius = 999;
            // The settings button is a tvClickable pill that calls onOpenSettings, padded by 22
            // and 12, with its label centred.
            R.o_2 settingsModifier = androidx.compose.foundation.layout.b_2.f(TvActionButton.tvClickable(companion, v.e_2.a(pillRadius), 0, onOpenSettings, composer, 2), 22, buttonGap);
            R.g_2 center = R.b_2.h;
            o0.G_2 settingsPolicy = q.o_2.e(center, false);
            int settingsKeyHash = composer.P_3;
            F.n0 settingsLocals = composer.m();
            R.o_2 settingsMaterialized = R.a_2.d(composer, settingsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, settingsPolicy, setMeasurePolicy);
            F.d_2.Y(composer, settingsLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), settingsKeyHash)) {
                g4.a_2.p(settingsKeyHash, composer, settingsKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, settingsMaterialized, setModifier);
            app.theme.H_2 settingsStyle = ((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).body;
            C.m0_2.b("⚙  Настройки", null, colors.text, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, settingsStyle, composer, 6, 0, 65530);
            composer.p(true);
            composer.V(-846000421);
            // The badge is drawn only for a non-null badge string, as an accent-filled pill with
            // the badge text.
            if (badge != null) {
                R.o_2 badgeModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(q4_2.a(companion,
                        v.e_2.a(pillRadius)), colors.accent, rectangle), 18, buttonGap);
                o0.G_2 badgePolicy = q.o_2.e(center, false);
                int badgeKeyHash = composer.P_3;
                F.n0 badgeLocals = composer.m();
                R.o_2 badgeMaterialized = R.a_2.d(composer, badgeModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, badgePolicy, setMeasurePolicy);
                F.d_2.Y(composer, badgeLocals, setLocals);
                if (composer.O || !x4.k_2.a(composer.L(), badgeKeyHash)) {
                    g4.a_2.p(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                F.d_2.Y(composer, badgeMaterialized, setModifier);
                app.theme.H_2 badgeStyle = ((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).body;
                C.m0_2.b(badge, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0,
                        65530);
                composer.p(true);
            }
            // Closes, in order, the badge group, the buttons row and the left column; removing one
            // of these calls would nest the right column inside the left.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // The right column takes the remaining width through q.d0_2.a() and fills the height.
            R.o_2 rightModifier = q.d0_2.a().e(fillMaxHeight);
            q.u_2 rightPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int rightKeyHash = composer.P_3;
            F.n0 rightLocals = composer.m();
            R.o_2 rightMaterialized = R.a_2.d(composer, rightModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, rightPolicy, setMeasurePolicy);
            F.d_2.Y(composer, rightLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), rightKeyHash)) {
                g4.a_2.p(rightKeyHash, composer, rightKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, rightMaterialized, setModifier);
            R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float headerStart;
            // The value 4 serves both as the header's start padding and as the padding of the
            // empty-list message, keeping them aligned.
            float emptyPadding = headerStart = 4;
            R.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(fillMaxWidth, headerStart, 0.0F, 0.0F, buttonGap, 6);
            q.e_2 spaceBetween = q.k_2.e;
            R.f_2 centerVertically = R.b_2.r;
            // The header puts "Серверы" (Servers) and the ping button at opposite ends through
            // spaceBetween.
            q.c0_2 headerPolicy = q.b0_2.b(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.P_3;
            F.n0 headerLocals = composer.m();
            R.o_2 headerMaterialized = R.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, headerPolicy, setMeasurePolicy);
            F.d_2.Y(composer, headerLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), headerKeyHash)) {
                g4.a_2.p(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, headerMaterialized, setModifier);
            app.theme.H_2 headingStyle = ((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).section;
            C.m0_2.b("Серверы", null, colors.text, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, headingStyle, composer, 6, 0, 65530);
            androidx.compose.foundation.shape.RoundedCornerShape pingShape = v.e_2.a(pillRadius);
            composer.V(-845976656);
            // The ping button's callback is a cached FunctionRef to viewModel.onPingAll, rebuilt
            // under the same viewModel rule as the dismiss and ring callbacks.
            int pingAllInvalid = viewModelBits != 4 && ((dirtyAll & 8) == 0 || !composer.h(viewModel)) ? 0 : 1;
            Object pingAllSlot = composer.L();
            if (pingAllInvalid != 0 || pingAllSlot == empty) {
                pingAllSlot = new app.device.ui.FunctionRef(0, viewModel, app.home.HomeViewModel.class, "onPingAll", "onPingAll()V", 0, 2);
                composer.f0(pingAllSlot);
            }
            x4.i_2 pingAll = (x4.i_2) pingAllSlot;
            composer.p(false);
            R.o_2 pingModifier = androidx.compose.foundation.layout.b_2.f(TvActionButton.tvClickable(companion, pingShape, 0, (w4.a_2) pingAll, composer, 2), 18, 10);
            q.c0_2 pingPolicy = q.b0_2.b(q.k_2.g(smallGap), centerVertically, composer, 54);
            int pingKeyHash = composer.P_3;
            F.n0 pingLocals = composer.m();
            R.o_2 pingMaterialized = R.a_2.d(composer, pingModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, pingPolicy, setMeasurePolicy);
            F.d_2.Y(composer, pingLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), pingKeyHash)) {
                g4.a_2.p(pingKeyHash, composer, pingKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, pingMaterialized, setModifier);
            composer.V(910713592);
            // While pinging, a 14-unit spinner precedes the label and the label drops its "⚡"
            // prefix. Otherwise only "⚡ Пинг" is shown.
            if (((app.home.ScreenState) uiState.getValue()).pinging) {
                Components.Spinner(14, colors.text, composer, 6, 0);
            }
            composer.p(false);
            String pingLabel = ((app.home.ScreenState) uiState.getValue()).pinging ? "Пинг" : "⚡ Пинг";
            app.theme.H_2 pingStyle = ((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).pill;
            C.m0_2.b(pingLabel, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pingStyle, composer, 0, 0,
                    65530);
            composer.p(true);
            composer.p(true);
            composer.V(1415710819);
            // The message only appears for an empty server list. It reads "Загружаем серверы…"
            // (loading servers) unless the subscription kind is Expired or deviceLimit is set. In
            // those cases it says servers will appear once the subscription is available. A
            // missing subscription with no device limit still counts as loading.
            if (((app.home.ScreenState) uiState.getValue()).servers.isEmpty()) {
                app.home.SubscriptionSummary subscription = ((app.home.ScreenState) uiState.getValue()).subscription;
                String emptyText = (subscription != null ? subscription.kind : null) != app.home.SubscriptionKind.Expired && ((app.home.ScreenState) uiState.getValue()).deviceLimit == null
                        ? "Загружаем серверы…"
                        : "Серверы появятся, когда подписка станет доступна";
                app.theme.H_2 emptyStyle = ((app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider)).body;
                C.m0_2.b(emptyText, androidx.compose.foundation.layout.b_2.e(companion, emptyPadding), colors.textMuted, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            float listPadding = 6;
            // The list gets padding of 6 on all four sides and spacing of 8 between items.
            q.X_2 listPaddingValues = new q.X_2(listPadding, listPadding, listPadding, listPadding);
            q.g_2 listSpacing = q.k_2.g(smallGap);
            composer.V(1415732248);
            boolean stateChanged = composer.f(uiState);
            // The list content callback is rebuilt when the viewModel rule fires or when
            // composer.f(uiState) reports a change. A new uiState value alone is enough to build a
            // new UiCallback.
            boolean contentInvalid = (viewModelBits == 4 || (dirtyAll & 8) != 0 && composer.h(viewModel)) | stateChanged;
            Object contentSlot = composer.L();
            if (contentInvalid || contentSlot == empty) {
                contentSlot = new app.device.ui.UiCallback(uiState, 0, viewModel);
                composer.f0(contentSlot);
            }
            w4.c_2 listContent = (w4.c_2) contentSlot;
            composer.p(false);
            // e3_2.a receives the padding, spacing and content callback; the nulls and false keep
            // its other arguments at the values it chooses for them.
            e3_2.a(null, null, listPaddingValues, false, listSpacing, null, null, false, listContent, composer, 24576, 235);
            // Closes the right column and then the root row before the scope is read.
            composer.p(true);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ActionInvoker is built from all three arguments and the original changed value, not
            // from dirtyAll.
            scope.d = new app.device.ui.ActionInvoker(viewModel, onOpenSettings, badge, changed, 0);
        }
    }

    /**
     * Builds a ScrollState through M3_2.d with no inputs and the ScrollState saver. The factory
     * m.x0_2(0) is cached in a slot and rebuilt only when composer.d(0) reports a change or the
     * slot is empty.
     */
    public static final androidx.compose.foundation.ScrollState rememberPanelState(F.p_2 composer) {
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver saver = androidx.compose.foundation.ScrollState.Companion.getSaver();
        boolean initialChanged = composer.d(0);
        Object stateFactory = composer.L();
        if (initialChanged || stateFactory == F.l_2.a) {
            stateFactory = new m.x0_2(0);
            composer.f0(stateFactory);
        }
        return (androidx.compose.foundation.ScrollState) M3_2.d(inputs, saver, (w4.a_2) stateFactory, composer, 0, 4);
    }

    /**
     * Returns the modifier chained through R.a_2.b with an element built from the given
     * ScrollState and the fixed arguments false, null, true and true; the state usually comes from
     * rememberPanelState.
     */
    public static R.o_2 withPanelStyle(R.o_2 modifier, androidx.compose.foundation.ScrollState state) {
        return R.a_2.b(modifier, new androidx.compose.foundation.e_2(state, false, null, true, true));
    }
}
