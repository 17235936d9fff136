/*
 * Draws the home screen of a VPN client and its pieces as composable functions. VpnScreen reads a
 * view model's UI state, turns each view-model action into a callback that is stored once and
 * reused, and passes everything to VpnScreenContent. VpnScreenContent shows dialogs chosen by
 * fields of that state, keeps three local holders (add-sheet flag, selected group, group pending
 * removal), and lays out an optional header above a list. The smaller functions draw cards,
 * banners, buttons and status text. Each composable packs per-argument bits from its changed value
 * into a dirty value, skips its body when every slot reads 2 and composer.B() is true, and ends by
 * giving the scope from composer.t() an object that holds its arguments and the original changed
 * value. containsPosition is a standalone hit test used outside composition.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Abstract and holding only static methods, so callers reach each function through the class name.
 * No instance state is shared; every function reads what it needs from its parameters or from the
 * composer.
 */
public abstract class DeviceScreens {
    /**
     * Draws a card row with accountName above a tappable caption that fires onAccountClick, and a
     * CloseButton that fires onDismiss. Its changed bits use three slots: accountName in mask 0xe,
     * onAccountClick in 0x70 and onDismiss in 0x380.
     */
    public static final void AccountNotice(String accountName, w4.a_2 onAccountClick, w4.a_2 onDismiss, F.p_2 composer,
            int changed) {
        // The key passed to X is unique to this function. The scope registration at the end
        // depends on the group this call opens.
        composer.X(2140537530);
        int dirty;
        // When the caller left slot 0 empty (changed & 6 is 0), composer.f(accountName) decides
        // between 4 and 2. Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(accountName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule applies to onAccountClick, with the 4/2 result shifted into slot 1 as
        // 32/16.
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAccountClick) ? 32 : 16;
        }
        // dirtyAll adds slot 2 for onDismiss as 256 or 128. Later code reads dirtyAll, never
        // dirty, so this line must stay before the skip test.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2+16+128, so the test passes only when each of
        // the three slots reads 2 and bit 0 is clear. For example, changed 0 with all three checks
        // false gives 146 and, with composer.B() true, only composer.Q() runs. A new accountName
        // turns 2 into 4, gives 148, and the body runs.
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            // Every colors read in this file sits between V(-2116405261) and p(false), read
            // through composer.k from VpnTheme.lightProvider. Keeping the same key keeps the group
            // layout identical wherever the palette is read.
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            R.l_2 modifier = R.l_2.a;
            // NoticeBanner builds the same background chain (10, shape 12, colors.card), so both
            // cards change together only if both chains are edited.
            R.o_2 background = androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 10, 0.0F, 0.0F, 13), v.e_2.a(12)), colors.card, Y.K_2.a);
            // smallGap and verticalPadding are reused by the caption's modifier below, so changing
            // either moves the row edges and the caption spacing together.
            float smallGap = 2;
            float verticalPadding = 4;
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(background, 14, verticalPadding, smallGap,
                    verticalPadding);
            R.f_2 centerVertically = R.b_2.r;
            // The row policy uses q.k_2.a with centerVertically. The 48 is the constant flag value
            // passed with it in every row of this file.
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            // The key hash, the locals from composer.m() and the modifier from R.a_2.d are read
            // before Z() opens the node. The same three reads precede every node opened in this
            // file.
            int rowKeyHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            // composer.O picks the branch. When it is true a node is built from nodeConstructor;
            // otherwise i0() is called instead. Both branches end at the same Y calls below.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            // The four Y calls apply policy, locals, key hash and modifier, in that order, to the
            // node just opened. Every node in the file repeats this order, and it should stay the
            // same when new nodes are added.
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            // The key hash goes through g4.a_2.p only when composer.O is true or the value from
            // composer.L() differs from rowKeyHash. Otherwise that write is skipped.
            if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            R.o_2 weighted = q.d0_2.a();
            float linkPadding = 6;
            // The text column uses the weighted modifier with linkPadding 6. linkPadding also
            // feeds the caption's shape below, so one value controls both.
            R.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(weighted, 0.0F, linkPadding, 1);
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnKeyHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            // Typography is read through composer.k from VpnTheme.darkProvider between
            // V(110396221) and p(false). This pairing repeats for every style lookup in the file.
            composer.V(110396221);
            F.X0_2 localTypography = app.blink.VpnTheme.darkProvider;
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 bodyStyle = typography.body;
            // dirtyAll & 0xe hands accountName's slot bits to the text call as its own first slot,
            // so the text call receives the result of the check already made here.
            C.m0_2.b(accountName, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirtyAll & 0xe, 0, 65530);
            composer.V(110396221);
            app.blink.TextStyles captionTypography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 captionStyle = captionTypography.caption;
            // The caption's modifier chain passes onAccountClick into the clickable part. A tap on
            // the caption therefore calls onAccountClick, while the card itself has no click
            // handler.
            C.m0_2.b("\u042d\u0442\u043e \u043d\u0435 \u043c\u043e\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(modifier,
                    0.0F, smallGap, 0.0F, 0.0F, 13), v.e_2.a(linkPadding)), false, null, null, onAccountClick, 7), 0.0F,
                    verticalPadding, 1), colors.accent, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65528);
            // The first p(true) closes the column opened for the texts. The second one, after
            // CloseButton, closes the row, matching the two Z() calls above.
            composer.p(true);
            // dirtyAll >> 6 & 0xe moves onDismiss's slot 2 (mask 0x380) down to slot 0 for
            // CloseButton. An unchanged onDismiss reads 128, and 128 >> 6 is 2.
            CloseButton(onDismiss, composer, dirtyAll >> 6 & 0xe);
            composer.p(true);
        }
        // composer.t() may return null, and then nothing is registered. Otherwise the stored
        // ActionInvoker gets the original changed, not dirtyAll, along with all three arguments.
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.device.ui.ActionInvoker(onDismiss, onAccountClick, accountName, changed, 3);
        }
    }

    /**
     * Draws a 40-unit clickable box with a single glyph in colors.textMuted that calls onClose.
     * The third argument to the clickable chain is its fixed label string.
     */
    public static final void CloseButton(w4.a_2 onClose, F.p_2 composer, int changed) {
        composer.X(522649888);
        // The single slot is folded into one expression. If the caller left slot 0 empty,
        // composer.h(onClose) gives 4 or 2; the result & 3 must equal 2 for composer.Q() to run
        // when composer.B() is true. With changed 0 and an unchanged onClose the value is 2, so
        // the box is skipped.
        if ((((changed & 6) == 0 ? (composer.h(onClose) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            R.o_2 buttonModifier = androidx.compose.foundation.a_2.f(T2.q4_2.a(androidx.compose.foundation.layout.c_2.i(R.l_2.a, 40),
                    v.e_2.a), false, "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, onClose, 5);
            // The box policy comes from q.o_2.e with R.b_2.l and false. RoundIconButton builds its
            // box with the same call.
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.l, false);
            int keyHash = composer.P_3;
            F.n0 locals = composer.m();
            R.o_2 materialized = R.a_2.d(composer, buttonModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, q0.k_2.f);
            F.d_2.Y(composer, locals, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            // Unlike the other functions here, typography is read before colors. Both lookups keep
            // their usual keys, so the order has no effect on group keys.
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            app.theme.H_2 bodyStyle = typography.body;
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            // changed 6 is a constant for the literal glyph. Only the color and the body style
            // vary with the theme.
            C.m0_2.b("\u2715", null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 6, 0, 65530);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ResultInvoker receives the original changed, the constant 1 and onClose.
            scope.d = new app.home.ResultInvoker(changed, 1, onClose);
        }
    }

    /**
     * Draws the device-limit card: a headline built from limit.limit, a fixed explanation, and one
     * row per entry of limit.devices. Each row shows a name, an optional detail line and a pill
     * button. The button fires onTransfer for a device marked looksLikeThisPhone and onDisconnect
     * for any other device.
     */
    public static final void DeviceLimitCard(app.home.DeviceLimitState limit, boolean busy, w4.c_2 onDisconnect,
            w4.c_2 onTransfer, F.p_2 composer, int changed) {
        composer.X(1769439639);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed chooses the check for limit: composer.f when it is clear,
            // composer.h when it is set. Either way the result becomes 4 or 2 in slot 0.
            // GroupHeader and VpnScreen use the same test for their first argument.
            dirty = (((changed & 8) == 0 ? composer.f(limit) : composer.h(limit)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // busy is checked with composer.g, the only boolean check in this function, and lands
            // in slot 1 as 32 or 16.
            dirty |= composer.g(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDisconnect) ? 256 : 128;
        }
        // onTransfer takes slot 3 (mask 0x1c00) as 2048 or 1024. The click lambdas below test that
        // slot against 2048.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onTransfer) ? 2048 : 1024) : dirty;
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2+16+128+1024, so all four slots must
        // read 2 before composer.B() is consulted.
        if ((dirtyAll & 0x493) == 1170 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            R.o_2 clipped = T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(R.l_2.a, 0.0F, 20, 0.0F, 0.0F, 13)
                    .e(androidx.compose.foundation.layout.c_2.a), v.e_2.a(24));
            // tint is colors.warning passed to Y.t_2.c with 0.12F. The card background therefore
            // follows the palette's warning color.
            long tint = Y.t_2.c(colors.warning, 0.12F);
            androidx.compose.ui.graphics.Shape rectangle = Y.K_2.a;
            R.o_2 cardModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(clipped, tint,
                    rectangle), 16);
            // spacing 10 sets the gap between the card's children through q.k_2.g, and each device
            // row's modifier reuses it, so both gaps move together.
            float spacing = 10;
            q.g_2 spacedBy = q.k_2.g(spacing);
            R.e_2 start = R.b_2.t;
            q.u_2 cardPolicy = q.s_2.a(spacedBy, start, composer, 6);
            int cardKeyHash = composer.P_3;
            F.n0 cardLocals = composer.m();
            R.o_2 cardMaterialized = R.a_2.d(composer, cardModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, cardPolicy, q0.k_2.f);
            F.d_2.Y(composer, cardLocals, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), cardKeyHash)) {
                g4.a_2.p(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, cardMaterialized, q0.k_2.d);
            // maxDevices is limit.limit, the number shown in the headline. A value of 1 takes the
            // dedicated one-seat headline.
            int maxDevices = limit.limit;
            String headline;
            if (maxDevices == 1) {
                headline = "\u0415\u0434\u0438\u043d\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0435 \u043c\u0435\u0441\u0442\u043e \u0437\u0430\u043d\u044f\u0442\u043e";
            } else {
                // Russian plural form of the seat count
                int lastTwoDigits = maxDevices % 100;
                String seatWord = "\u043c\u0435\u0441\u0442";
                // 11 > lastTwoDigits || lastTwoDigits >= 15 is true outside 11..14. A negative
                // maxDevices gives negative remainders, matches neither digit test and keeps the
                // default word.
                if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                    int lastDigit = maxDevices % 10;
                    if (lastDigit == 1) {
                        seatWord = "\u043c\u0435\u0441\u0442\u043e";
                    } else if (2 <= lastDigit && lastDigit < 5) {
                        seatWord = "\u043c\u0435\u0441\u0442\u0430";
                    }
                }
                // The headline joins a fixed prefix, the number, a space and the chosen word with
                // a fixed suffix. For 3 the result carries "3" followed by the third word form.
                headline = "\u0412\u0441\u0435 " + maxDevices + " " + seatWord + " \u0437\u0430\u043d\u044f\u0442\u044b";
            }
            composer.V(110396221);
            F.X0_2 localTypography = app.blink.VpnTheme.darkProvider;
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 titleStyle = typography.title;
            C.m0_2.b(headline, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            composer.V(110396221);
            app.blink.TextStyles bodyTypography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 bodyStyle = bodyTypography.body;
            // The explanation is a fixed string in colors.text passed through Y.t_2.c with 0.75F,
            // which sets it apart from the headline color.
            C.m0_2.b("VPN \u043d\u0430 \u044d\u0442\u043e\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0435 \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0441\u044f, \u043f\u043e\u043a\u0430 \u043d\u0435 \u043e\u0441\u0432\u043e\u0431\u043e\u0434\u0438\u0442\u0441\u044f \u043c\u0435\u0441\u0442\u043e. \u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043e\u0434\u043d\u043e \u0438\u0437 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432.",
                    null, Y.t_2.c(colors.text, 0.75F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 6, 0, 65530);
            // One V group wraps the whole loop and is closed by the p(false) after it. Each device
            // row inside it opens and closes its own nodes.
            composer.V(188776775);
            // limit.devices is cast to ArrayList, so it must be one at runtime or the cast throws
            // ClassCastException. An empty list draws no rows but still opens and closes the loop
            // group.
            for (app.home.LimitDevice device : (ArrayList<app.home.LimitDevice>) limit.devices) {
                // Each row reuses the card's rectangle shape and spacing, on a colors.card
                // background with shape size 18.
                R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.c_2.a,
                        v.e_2.a(18)), colors.card, rectangle), 14, spacing);
                R.f_2 centerVertically = R.b_2.r;
                q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P_3;
                F.n0 rowLocals = composer.m();
                R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
                q0.l_2.e.getClass();
                q0.j_2 rowConstructor = q0.k_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.i0();
                }
                q0.i_2 setMeasurePolicy = q0.k_2.f;
                F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
                q0.i_2 setLocals = q0.k_2.e;
                F.d_2.Y(composer, rowLocals, setLocals);
                q0.i_2 rowSetKeyHash = q0.k_2.g;
                if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                    g4.a_2.p(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                q0.i_2 setModifier = q0.k_2.d;
                F.d_2.Y(composer, rowMaterialized, setModifier);
                R.o_2 weighted = q.d0_2.a();
                // The inner column reuses the card's start alignment and the weighted modifier.
                // The button emitted after the column closes therefore sits to its right in the
                // row.
                q.u_2 columnPolicy = q.s_2.a(q.k_2.c, start, composer, 0);
                int columnKeyHash = composer.P_3;
                F.n0 columnLocals = composer.m();
                R.o_2 columnMaterialized = R.a_2.d(composer, weighted);
                composer.Z();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
                F.d_2.Y(composer, columnLocals, setLocals);
                if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                    g4.a_2.p(columnKeyHash, composer, columnKeyHash, rowSetKeyHash);
                }
                F.d_2.Y(composer, columnMaterialized, setModifier);
                String deviceName = device.title;
                composer.V(110396221);
                F.X0_2 itemTypographyLocal = app.blink.VpnTheme.darkProvider;
                app.blink.TextStyles itemTypography = (app.blink.TextStyles) composer.k(itemTypographyLocal);
                composer.p(false);
                app.theme.H_2 nameStyle = itemTypography.body;
                // The name uses nameStyle, the body style. The 2, false, 1 arguments and the
                // changed values 3120 and 55290 go to the text call unchanged.
                C.m0_2.b(deviceName, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composer, 0, 3120, 55290);
                // isCurrent decides both the detail text and which button the row gets. The same
                // flag picks transfer or disconnect further down.
                boolean isCurrent = device.looksLikeThisPhone;
                String details;
                // For the current device a fixed string replaces device.subtitle and is drawn in
                // colors.accent. Every other device shows its own subtitle in colors.textMuted.
                if (isCurrent) {
                    details = "\u041f\u043e\u0445\u043e\u0436\u0435, \u044d\u0442\u043e \u044d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d";
                } else {
                    details = device.subtitle;
                }
                // The V(941809626) group is opened whether or not the detail is drawn. The detail
                // text appears only when F4.p_2.D(details) returns false.
                composer.V(941809626);
                if (!F4.p_2.D(details)) {
                    composer.V(110396221);
                    app.blink.TextStyles detailsTypography = (app.blink.TextStyles) composer.k(itemTypographyLocal);
                    composer.p(false);
                    app.theme.H_2 captionStyle = detailsTypography.caption;
                    C.m0_2.b(details, null, isCurrent ? colors.accent : colors.textMuted, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                }
                // p(false) closes the detail group and p(true) closes the inner column, in that
                // order. The button is then emitted beside the column.
                composer.p(false);
                composer.p(true);
                // F.l_2.a is the marker that composer.L() returns before anything has been stored
                // in a slot. Each click lambda below is rebuilt when its value equals this marker.
                Object empty = F.l_2.a;
                // label starts as a placeholder glyph and is replaced by the action text only when
                // busy is false. While busy, both button kinds show the placeholder.
                String label = "\u2026";
                if (isCurrent) {
                    composer.V(-49474627);
                    if (!busy) {
                        label = "\u041f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438 \u043c\u0435\u0441\u0442\u043e";
                    }
                    composer.V(829691707);
                    // The transfer lambda is rebuilt when onTransfer's slot reads 4 ((dirtyAll &
                    // 0x1c00) == 2048), when busy's slot reads 4 ((dirtyAll & 0x70) == 32), or
                    // when composer.f(device) is true. busy is stored inside DeviceActionClick, so
                    // a change in busy must also rebuild it.
                    boolean invalid = (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0x70) == 32 | composer.f(device);
                    Object clickValue = composer.L();
                    if (invalid || clickValue == empty) {
                        // The last argument picks the action: 0 with onTransfer here and 1 with
                        // onDisconnect in the other branch. The stored object keeps the busy value
                        // it was built with.
                        clickValue = new screen.DeviceActionClick(busy, onTransfer, device, 0);
                        composer.f0(clickValue);
                    }
                    w4.a_2 onClick = (w4.a_2) clickValue;
                    composer.p(false);
                    long textColor = colors.text;
                    // The transfer button passes colors.accent then colors.text. The disconnect
                    // button passes colors.text then colors.danger, so the two kinds differ only
                    // in these two colors and their label.
                    PillButtonKt.PillButton(label, null, colors.accent, textColor, onClick, null, composer, 0, 34);
                    composer.p(false);
                } else {
                    // Each branch opens its own V key (-49474627 or -49301895), so a row whose
                    // isCurrent flips gets a fresh group instead of reusing the other button's
                    // stored lambda.
                    composer.V(-49301895);
                    if (!busy) {
                        label = "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c";
                    }
                    composer.V(829697248);
                    // Same rule as the transfer branch, but keyed on onDisconnect's slot 2:
                    // (dirtyAll & 0x380) == 256 means that slot reads 4.
                    boolean invalid = (dirtyAll & 0x380) == 256 | (dirtyAll & 0x70) == 32 | composer.f(device);
                    Object clickValue = composer.L();
                    if (invalid || clickValue == empty) {
                        clickValue = new screen.DeviceActionClick(busy, onDisconnect, device, 1);
                        composer.f0(clickValue);
                    }
                    w4.a_2 onClick = (w4.a_2) clickValue;
                    composer.p(false);
                    long dangerColor = colors.danger;
                    PillButtonKt.PillButton(label, null, colors.text, dangerColor, onClick, null, composer, 0, 34);
                    composer.p(false);
                }
                // This p(true) closes the device row opened at the top of the loop body, so one
                // row is fully closed before the next device starts.
                composer.p(true);
            }
            // p(false) closes the loop's V group and p(true) closes the card column. Both must
            // follow the loop.
            composer.p(false);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ScreenContentWrapper keeps limit, busy, both callbacks and the original changed,
            // with the constant 3.
            scope.d = new app.actions.ScreenContentWrapper(limit, busy, onDisconnect, onTransfer, changed, 3);
        }
    }

    /**
     * Draws a server group's header: a clickable row calling onToggle, an optional title, a
     * subtitle line, a toggle button whose glyph depends on collapsed, and a menu button only when
     * onMenu is non-null. onToggle is attached both to the whole row and to the toggle button.
     */
    public static final void GroupHeader(app.home.ServerGroup group, w4.a_2 onToggle, w4.a_2 onMenu, F.p_2 composer,
            int changed) {
        composer.X(915296510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(group) : composer.h(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onMenu) ? 256 : 128;
        }
        // The skip test is inverted here: the body runs in the if branch and composer.Q() in the
        // else. As elsewhere, 146 means all three slots read 2.
        if ((dirty & 0x93) != 146 || !composer.B()) {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float bottomPadding = 4;
            float startPadding = 4;
            // The clickable chain passes onToggle for the whole header width. A tap anywhere on
            // the row toggles the group, not only a tap on the button.
            R.o_2 clickable = androidx.compose.foundation.a_2.f(T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(fillMaxWidth, 0.0F, 10,
                    0.0F, bottomPadding, 5), v.e_2.a(14)), false, null, null, onToggle, 7);
            float verticalPadding = 6;
            // startPadding and bottomPadding are both 4. Only startPadding feeds the row modifier
            // here; bottomPadding goes to the outer chain above.
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(clickable, startPadding, verticalPadding, 0.0F,
                    verticalPadding, 4);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            // The column takes the weighted modifier, so the title and subtitle take up the row
            // width left after the buttons.
            R.o_2 weighted = q.d0_2.a();
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnKeyHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            // The title group is always opened and closed. Its text is drawn only when group.title
            // is non-empty, so an empty title leaves just the subtitle.
            composer.V(1075840852);
            if (group.title.length() > 0) {
                composer.V(110396221);
                app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
                composer.p(false);
                // titleStyle is the body style rebuilt by app.theme.H_2.a with T2.G3_2.e(15) as
                // its third argument. The 16777213 mask goes with that call unchanged.
                app.theme.H_2 titleStyle = app.theme.H_2.a(typography.body, 0L, T2.G3_2.e(15), null, null, null, 0L, null, 0L, null,
                        null, 0, 16777213);
                long textColor = colors.text;
                C.m0_2.b(group.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            app.vpn.ServerItem selectedServer = null;
            // Picks the first server whose selected flag is true and stops at it. group.servers
            // elements must be app.vpn.ServerItem or the cast throws.
            for (Object item : group.servers) {
                if (((app.vpn.ServerItem) item).selected) {
                    selectedServer = (app.vpn.ServerItem) item;
                    break;
                }
            }
            boolean collapsed = group.collapsed;
            // a collapsed group shows its selected server instead of its subtitle
            app.vpn.ServerItem shownServer = null;
            // shownServer is set only when the group is collapsed and has a selected server. In
            // every other case the group's own subtitle is used.
            if (selectedServer != null && collapsed) {
                shownServer = selectedServer;
            }
            String subtitle;
            // With a shownServer, the flag and name go through k4.k_2.r, are joined with a space
            // by k4.l_2.z, and are prefixed with a marker by A.m_2.r. If there is no shownServer
            // or that result is null, subtitle falls back to group.subtitle.
            if (shownServer == null || (subtitle = A.m_2.r("\u25cf ",
                    k4.l_2.z(k4.k_2.r(new String[]{shownServer.flag, shownServer.name}), " ", null, null, null,
                            62))) == null) {
                subtitle = group.subtitle;
            }
            composer.V(1075853422);
            // A null subtitle draws no line at all. The V(1075853422) group is still opened and
            // closed.
            if (subtitle != null) {
                composer.V(110396221);
                app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
                composer.p(false);
                app.theme.H_2 captionStyle = typography.caption;
                // The color shows the source of the line: colors.accent when it names the selected
                // server, colors.textMuted when it is the group subtitle.
                C.m0_2.b(subtitle, null, shownServer != null ? colors.accent : colors.textMuted, 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, captionStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            // dirty & 0x70 hands onToggle's slot 1 over as RoundIconButton's slot 1, its onClick
            // position, and 0x180 fills the fontSize slot. defaults is 0, so the explicit size 30
            // is used instead of the default 22.
            RoundIconButton(collapsed ? "\u25b8" : "\u25be", onToggle, T2.G3_2.e(30), composer, dirty & 0x70 | 0x180, 0);
            composer.V(-1681709633);
            // The spacer and menu button appear only for a non-null onMenu. The menu button passes
            // defaults 4, so it takes RoundIconButton's default font size of 22.
            if (onMenu != null) {
                q.c_2.a(composer, androidx.compose.foundation.layout.c_2.l(8));
                RoundIconButton("\u22ee", onMenu, 0L, composer, 6, 4);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ActionInvoker gets group, both callbacks, the original changed and the constant 4.
            // AccountNotice uses the same class with 3.
            scope.d = new app.device.ui.ActionInvoker(group, onToggle, onMenu, changed, 4);
        }
    }

    /**
     * Draws a 44-unit round clickable box holding one glyph. Bit 4 of defaults means fontSize was
     * omitted, and then T2.G3_2.e(22) replaces it.
     */
    public static final void RoundIconButton(String icon, w4.a_2 onClick, long fontSize, F.p_2 composer, int changed,
            int defaults) {
        composer.X(-2110958820);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // With the default flag set, slot 2 is forced to 0x180. Masked by 0x93, that contributes
        // 128, the same as an unchanged argument, so a default size never blocks skipping.
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // composer.e checks the packed long fontSize. It is the only caller of e in this file.
            dirty |= composer.e(fontSize) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            // The default is resolved only inside the body. On a skipped pass fontSize keeps
            // whatever the caller passed.
            if (fontSizeDefault != 0) {
                fontSize = T2.G3_2.e(22);
            }
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            // The background is colors.text passed through Y.t_2.c with 0.08F, and the glyph uses
            // 0.8F. Both follow the palette's text color.
            R.o_2 buttonModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.c_2.i(R.l_2.a,
                    44), v.e_2.a), Y.t_2.c(colors.text, 0.08F), Y.K_2.a), false, null, null, onClick, 7);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.l, false);
            int keyHash = composer.P_3;
            F.n0 locals = composer.m();
            R.o_2 materialized = R.a_2.d(composer, buttonModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, q0.k_2.f);
            F.d_2.Y(composer, locals, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            // dirty & 0xe hands the icon's slot to the text call's slot 0, and dirty << 3 & 0x1c00
            // moves fontSize's slot 2 to slot 3, its fontSize position. An unchanged fontSize
            // reads 128 and becomes 1024.
            C.m0_2.b(icon, null, Y.t_2.c(colors.text, 0.8F), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty & 0xe | dirty << 3 & 0x1c00, 0, 131058);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // The stored object gets the resolved fontSize together with the original defaults. On
            // a later call the default flag replaces the size again.
            scope.d = new app.home.HomeButtonComposable(icon, onClick, fontSize, changed, defaults);
        }
    }

    /**
     * Entry point bound to a VpnViewModel. It reads viewModel.getUiState(), builds one stored callback
     * per view-model action, and hands everything to VpnScreenContent. Bits of defaults: 4 means
     * onAccountAction was omitted, 0x10 means onLinkGoogle was omitted, and 0x20 means
     * onLinkTelegram was omitted.
     */
    public static final void VpnScreen(app.home.HomeViewModel viewModel, w4.c_2 onOpenSection, w4.a_2 onAccountAction,
            app.home.UpdateBadge headerConfig, w4.c_2 onLinkGoogle, w4.c_2 onLinkTelegram, F.p_2 composer, int changed,
            int defaults) {
        // onOpenSection is checked by x4.k_2.e before the group opens. The other nullable
        // callbacks are not checked.
        x4.k_2.e(onOpenSection, "onOpenSection");
        composer.X(-1294632204);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenSection) ? 32 : 16;
        }
        // accountAction starts as the caller's value and is replaced inside the body when bit 4 of
        // defaults is set.
        int accountActionDefault = defaults & 4;
        w4.a_2 accountAction = onAccountAction;
        if (accountActionDefault != 0) {
            // A defaulted argument gets its slot filled (0x180, 0x6000, 0x30000). The mask in the
            // skip test then treats it as unchanged instead of checking it.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAccountAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // headerConfig uses composer.f in slot 3 and is later handed to VpnScreenContent
            // through changed2.
            dirty |= composer.f(headerConfig) ? 2048 : 1024;
        }
        int linkGoogleDefault = defaults & 0x10;
        w4.c_2 linkGoogle = onLinkGoogle;
        if (linkGoogleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onLinkGoogle) ? 16384 : 8192;
        }
        int linkTelegramDefault = defaults & 0x20;
        w4.c_2 linkTelegram = onLinkTelegram;
        if (linkTelegramDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onLinkTelegram) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of six slots, and 74898 is
        // 2+16+128+1024+8192+65536: all six slots must read 2 for composer.B() to be checked.
        if ((dirty & 0x12493) == 74898 && composer.B()) {
            composer.Q();
        } else {
            Object empty = F.l_2.a;
            // The default account action is one EmptyAction(18) built the first time, when the
            // stored value is the empty marker. Later passes read the same object back.
            if (accountActionDefault != 0) {
                composer.V(-1327289705);
                Object defaultValue = composer.L();
                if (defaultValue == empty) {
                    defaultValue = new callbacks.EmptyAction(18);
                    composer.f0(defaultValue);
                }
                accountAction = (w4.a_2) defaultValue;
                composer.p(false);
            }
            // Omitted link callbacks become null. This later makes googleAction and telegramAction
            // null, which decides which trial dialog VpnScreenContent shows.
            if (linkGoogleDefault != 0) {
                linkGoogle = null;
            }
            linkTelegram = linkTelegramDefault != 0 ? null : linkTelegram;
            // uiState wraps viewModel.getUiState() through T2.F3_2.b. Its value is read once into
            // state, and that snapshot goes to VpnScreenContent.
            F.W0_2 uiState = T2.F3_2.b(viewModel.getUiState(), composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.V(-1327269965);
            // modelBits is viewModel's slot 0. modelBits == 4, or bit 3 set together with
            // composer.h(viewModel), is the test that invalidates every view-model callback below.
            int modelBits = dirty & 0xe;
            // The effect is rebuilt when viewModel changes, when composer.h(context) is true, or
            // when onOpenSection's slot reads 4 (sectionBits == 32), because ScreenEffect captures
            // all three.
            boolean effectInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | composer.h(context);
            int sectionBits = dirty & 0x70;
            boolean effectInvalidAll = effectInvalid | sectionBits == 32;
            Object effectValue = composer.L();
            if (effectInvalidAll || effectValue == empty) {
                effectValue = new screen.ScreenEffect(viewModel, onOpenSection, context, null);
                composer.f0(effectValue);
            }
            w4.e_2 effect = (w4.e_2) effectValue;
            composer.p(false);
            List entries = app.home.HomeViewModel.RETRY_DELAYS;
            // The effect goes to F.d_2.f together with viewModel, so that call receives viewModel
            // alongside the effect.
            F.d_2.f(composer, viewModel, effect);
            app.home.ScreenState state = (app.home.ScreenState) uiState.getValue();
            composer.V(-1327261077);
            // Each callback below follows one rule: it is built once, stored with f0, and rebuilt
            // only when viewModel tests as changed. While viewModel stays the same,
            // VpnScreenContent receives the same object on every pass.
            boolean ringInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object ringValue = composer.L();
            if (ringInvalid || ringValue == empty) {
                // Each SignInFunctionRef uses 0 and a descriptor with no parameters, while each
                // LambdaDispatcher uses 1 and a descriptor taking one String. The trailing number
                // differs for every reference.
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "onRingClick", "onRingClick()V", 0, 18);
                composer.f0(reference);
                ringValue = reference;
            }
            x4.i_2 ringReference = (x4.i_2) ringValue;
            composer.p(false);
            w4.a_2 onRingClick = (w4.a_2) ringReference;
            composer.V(-1327259539);
            boolean serverInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object serverValue = composer.L();
            if (serverInvalid || serverValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onServerClick", "onServerClick(Ljava/lang/String;)V", 0, 25);
                composer.f0(reference);
                serverValue = reference;
            }
            x4.i_2 serverReference = (x4.i_2) serverValue;
            composer.p(false);
            w4.c_2 onServerClick = (w4.c_2) serverReference;
            composer.V(-1327258071);
            boolean pingInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object pingValue = composer.L();
            if (pingInvalid || pingValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "onPingAll", "onPingAll()V", 0, 19);
                composer.f0(reference);
                pingValue = reference;
            }
            x4.i_2 pingReference = (x4.i_2) pingValue;
            composer.p(false);
            w4.a_2 onPingAll = (w4.a_2) pingReference;
            composer.V(-1327253837);
            // The section callback also captures onOpenSection, so onOpenSection's slot
            // (sectionBits == 32) rebuilds it as well as viewModel.
            boolean sectionInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel)) | sectionBits == 32;
            Object sectionValue = composer.L();
            if (sectionInvalid || sectionValue == empty) {
                sectionValue = new app.device.ui.UiCallback(11, viewModel, onOpenSection, false);
                composer.f0(sectionValue);
            }
            w4.c_2 onSectionClick = (w4.c_2) sectionValue;
            composer.p(false);
            composer.V(-1327249388);
            boolean accountNoticeInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object accountNoticeValue = composer.L();
            if (accountNoticeInvalid || accountNoticeValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "dismissAccountNotice", "dismissAccountNotice()V", 0, 20);
                composer.f0(reference);
                accountNoticeValue = reference;
            }
            x4.i_2 accountNoticeReference = (x4.i_2) accountNoticeValue;
            composer.p(false);
            w4.a_2 dismissAccountNotice = (w4.a_2) accountNoticeReference;
            composer.V(-1327244692);
            // onNotMyAccount also captures accountAction. Its slot reading 4 ((dirty & 0x380) ==
            // 256) rebuilds it, including when accountAction is the stored default.
            boolean notMyAccountInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel))
                    | (dirty & 0x380) == 256;
            Object notMyAccountValue = composer.L();
            if (notMyAccountInvalid || notMyAccountValue == empty) {
                notMyAccountValue = new handlers.CombinedAction(viewModel, 15, accountAction);
                composer.f0(notMyAccountValue);
            }
            w4.a_2 onNotMyAccount = (w4.a_2) notMyAccountValue;
            composer.p(false);
            composer.V(-1327242034);
            boolean messageInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object messageValue = composer.L();
            if (messageInvalid || messageValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "dismissMessage", "dismissMessage()V", 0, 21);
                composer.f0(reference);
                messageValue = reference;
            }
            x4.i_2 messageReference = (x4.i_2) messageValue;
            composer.p(false);
            w4.a_2 dismissMessage = (w4.a_2) messageReference;
            composer.V(-1327240339);
            boolean noticeInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object noticeValue = composer.L();
            if (noticeInvalid || noticeValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "dismissNotice", "dismissNotice()V", 0, 13);
                composer.f0(reference);
                noticeValue = reference;
            }
            x4.i_2 noticeReference = (x4.i_2) noticeValue;
            composer.p(false);
            w4.a_2 dismissNotice = (w4.a_2) noticeReference;
            composer.V(-1327238312);
            boolean trialInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object trialValue = composer.L();
            if (trialInvalid || trialValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "dismissTrialConfirmation", "dismissTrialConfirmation()V",
                        0, 14);
                composer.f0(reference);
                trialValue = reference;
            }
            x4.i_2 trialReference = (x4.i_2) trialValue;
            composer.p(false);
            w4.a_2 dismissTrialConfirmation = (w4.a_2) trialReference;
            composer.V(-1327236206);
            boolean disconnectInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object disconnectValue = composer.L();
            if (disconnectInvalid || disconnectValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onDisconnectDevice",
                        "onDisconnectDevice(Ljava/lang/String;)V", 0, 16);
                composer.f0(reference);
                disconnectValue = reference;
            }
            x4.i_2 disconnectReference = (x4.i_2) disconnectValue;
            composer.p(false);
            w4.c_2 onDisconnectDevice = (w4.c_2) disconnectReference;
            composer.V(-1327234451);
            boolean adoptInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object adoptValue = composer.L();
            if (adoptInvalid || adoptValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onAdoptDevice", "onAdoptDevice(Ljava/lang/String;)V", 0,
                        17);
                composer.f0(reference);
                adoptValue = reference;
            }
            x4.i_2 adoptReference = (x4.i_2) adoptValue;
            composer.p(false);
            w4.c_2 onAdoptDevice = (w4.c_2) adoptReference;
            composer.V(-1327232752);
            boolean confirmReplaceInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object confirmReplaceValue = composer.L();
            if (confirmReplaceInvalid || confirmReplaceValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onConfirmReplace",
                        "onConfirmReplace(Ljava/lang/String;)V", 0, 18);
                composer.f0(reference);
                confirmReplaceValue = reference;
            }
            x4.i_2 confirmReplaceReference = (x4.i_2) confirmReplaceValue;
            composer.p(false);
            w4.c_2 onConfirmReplace = (w4.c_2) confirmReplaceReference;
            composer.V(-1327230960);
            boolean declineReplaceInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object declineReplaceValue = composer.L();
            if (declineReplaceInvalid || declineReplaceValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onDeclineReplace",
                        "onDeclineReplace(Ljava/lang/String;)V", 0, 19);
                composer.f0(reference);
                declineReplaceValue = reference;
            }
            x4.i_2 declineReplaceReference = (x4.i_2) declineReplaceValue;
            composer.p(false);
            w4.c_2 onDeclineReplace = (w4.c_2) declineReplaceReference;
            composer.V(-1327229170);
            boolean dismissReplaceInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object dismissReplaceValue = composer.L();
            if (dismissReplaceInvalid || dismissReplaceValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "dismissReplace", "dismissReplace()V", 0, 15);
                composer.f0(reference);
                dismissReplaceValue = reference;
            }
            x4.i_2 dismissReplaceReference = (x4.i_2) dismissReplaceValue;
            composer.p(false);
            w4.a_2 dismissReplace = (w4.a_2) dismissReplaceReference;
            composer.V(-1327227539);
            boolean toggleGroupInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object toggleGroupValue = composer.L();
            if (toggleGroupInvalid || toggleGroupValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onToggleGroup", "onToggleGroup(Ljava/lang/String;)V", 0,
                        20);
                composer.f0(reference);
                toggleGroupValue = reference;
            }
            x4.i_2 toggleGroupReference = (x4.i_2) toggleGroupValue;
            composer.p(false);
            w4.c_2 onToggleGroup = (w4.c_2) toggleGroupReference;
            composer.V(-1327225840);
            boolean openLinkInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object openLinkValue = composer.L();
            if (openLinkInvalid || openLinkValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "onOpenLinkDialog", "onOpenLinkDialog()V", 0, 16);
                composer.f0(reference);
                openLinkValue = reference;
            }
            x4.i_2 openLinkReference = (x4.i_2) openLinkValue;
            composer.p(false);
            w4.a_2 onOpenLinkDialog = (w4.a_2) openLinkReference;
            composer.V(-1327224180);
            boolean submitLinkInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object submitLinkValue = composer.L();
            if (submitLinkInvalid || submitLinkValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onSubmitLink", "onSubmitLink(Ljava/lang/String;)V", 0,
                        21);
                composer.f0(reference);
                submitLinkValue = reference;
            }
            x4.i_2 submitLinkReference = (x4.i_2) submitLinkValue;
            composer.p(false);
            w4.c_2 onSubmitLink = (w4.c_2) submitLinkReference;
            composer.V(-1327222479);
            boolean linkUnavailableInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object linkUnavailableValue = composer.L();
            if (linkUnavailableInvalid || linkUnavailableValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onLinkUnavailable",
                        "onLinkUnavailable(Ljava/lang/String;)V", 0, 22);
                composer.f0(reference);
                linkUnavailableValue = reference;
            }
            x4.i_2 linkUnavailableReference = (x4.i_2) linkUnavailableValue;
            composer.p(false);
            w4.c_2 onLinkUnavailable = (w4.c_2) linkUnavailableReference;
            composer.V(-1327220557);
            boolean dismissLinkInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object dismissLinkValue = composer.L();
            if (dismissLinkInvalid || dismissLinkValue == empty) {
                app.auth2.SignInFunctionRef reference = new app.auth2.SignInFunctionRef(0, viewModel, app.home.HomeViewModel.class,
                        "onDismissLinkDialog", "onDismissLinkDialog()V", 0, 17);
                composer.f0(reference);
                dismissLinkValue = reference;
            }
            x4.i_2 dismissLinkReference = (x4.i_2) dismissLinkValue;
            composer.p(false);
            w4.a_2 onDismissLinkDialog = (w4.a_2) dismissLinkReference;
            composer.V(-1327218738);
            boolean refreshGroupInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object refreshGroupValue = composer.L();
            if (refreshGroupInvalid || refreshGroupValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onRefreshGroup", "onRefreshGroup(Ljava/lang/String;)V",
                        0, 23);
                composer.f0(reference);
                refreshGroupValue = reference;
            }
            x4.i_2 refreshGroupReference = (x4.i_2) refreshGroupValue;
            composer.p(false);
            w4.c_2 onRefreshGroup = (w4.c_2) refreshGroupReference;
            composer.V(-1327217107);
            boolean removeGroupInvalid = modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel);
            Object removeGroupValue = composer.L();
            if (removeGroupInvalid || removeGroupValue == empty) {
                app.vpn.dns.LambdaDispatcher reference = new app.vpn.dns.LambdaDispatcher(1, viewModel, app.home.HomeViewModel.class,
                        "onRemoveGroup", "onRemoveGroup(Ljava/lang/String;)V", 0,
                        24);
                composer.f0(reference);
                removeGroupValue = reference;
            }
            x4.i_2 removeGroupReference = (x4.i_2) removeGroupValue;
            composer.p(false);
            w4.c_2 onRemoveGroup = (w4.c_2) removeGroupReference;
            // The outer V group wraps both branches, so it exists whether or not linkGoogle is
            // null. The inner group holding the stored LinkProviderAction exists only when it is
            // not.
            composer.V(-1327213747);
            w4.a_2 googleAction;
            if (linkGoogle == null) {
                googleAction = null;
            } else {
                composer.V(826593148);
                // The Google action is rebuilt when viewModel changes or composer.h(linkGoogle) is
                // true. The 0 in LinkProviderAction marks it apart from the Telegram action's 1.
                boolean googleInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel))
                        | composer.h(linkGoogle);
                Object googleValue = composer.L();
                if (googleInvalid || googleValue == empty) {
                    googleValue = new app.home.LinkProviderAction(viewModel, linkGoogle, 0);
                    composer.f0(googleValue);
                }
                googleAction = (w4.a_2) googleValue;
                composer.p(false);
            }
            composer.p(false);
            composer.V(-1327210385);
            w4.a_2 telegramAction;
            // Mirrors the Google block with linkTelegram, the constant 1 and separate V keys.
            if (linkTelegram == null) {
                telegramAction = null;
            } else {
                composer.V(826596510);
                boolean telegramInvalid = (modelBits == 4 || (dirty & 8) != 0 && composer.h(viewModel))
                        | composer.h(linkTelegram);
                Object telegramValue = composer.L();
                if (telegramInvalid || telegramValue == empty) {
                    telegramValue = new app.home.LinkProviderAction(viewModel, linkTelegram, 1);
                    composer.f0(telegramValue);
                }
                telegramAction = (w4.a_2) telegramValue;
                composer.p(false);
            }
            composer.p(false);
            // 8 sets bit 3 of slot 0, so VpnScreenContent checks state with composer.h. dirty << 9
            // & 0x70000 moves accountAction's slot 2 to slot 5 (256 becomes 131072), changed1 is
            // 0, and changed2 takes headerConfig's slot 3 (dirty & 0x1c00) unchanged.
            VpnScreenContent(state, onRingClick, onServerClick, onPingAll, onSectionClick, accountAction,
                    dismissAccountNotice, onNotMyAccount, dismissMessage, dismissNotice, dismissTrialConfirmation,
                    onDisconnectDevice, onAdoptDevice, onConfirmReplace, onDeclineReplace, dismissReplace, onToggleGroup,
                    onOpenLinkDialog, onSubmitLink, onLinkUnavailable, onDismissLinkDialog, onRefreshGroup, onRemoveGroup,
                    headerConfig, googleAction, telegramAction, composer, 8 | dirty << 9 & 0x70000, 0, dirty & 0x1c00);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ContentLambda keeps the resolved accountAction and the possibly nulled links
            // together with the original defaults, so defaults are applied again on the next call.
            scope.d = new app.blink.ContentLambda(viewModel, onOpenSection, accountAction, headerConfig, linkGoogle,
                    linkTelegram, changed, defaults);
        }
    }

    /**
     * Draws the whole home screen from one ScreenState plus twenty-five callbacks. Its argument
     * bits span three ints: changed for the first ten arguments, changed1 for the next ten, and
     * changed2 for the last six, each slot being three bits wide starting at bit 1.
     */
    public static final void VpnScreenContent(app.home.ScreenState state, w4.a_2 onRingClick, w4.c_2 onServerClick,
            w4.a_2 onPingAll, w4.c_2 onOpenSection, w4.a_2 onAccountAction, w4.a_2 onDismissAccountNotice,
            w4.a_2 onNotMyAccount, w4.a_2 onDismissMessage, w4.a_2 onDismissNotice, w4.a_2 onDismissTrialConfirmation,
            w4.c_2 onDisconnectDevice, w4.c_2 onAdoptDevice, w4.c_2 onConfirmReplace, w4.c_2 onDeclineReplace,
            w4.a_2 onDismissReplace, w4.c_2 onToggleGroup, w4.a_2 onOpenLinkDialog, w4.c_2 onSubmitLink,
            w4.c_2 onLinkUnavailable, w4.a_2 onDismissLinkDialog, w4.c_2 onRefreshGroup, w4.c_2 onRemoveGroup,
            app.home.UpdateBadge headerConfig, w4.a_2 onLinkGoogle, w4.a_2 onLinkTelegram, F.p_2 composer, int changed,
            int changed1, int changed2) {
        // Only state and the first four callbacks are checked by x4.k_2.e. onLinkGoogle and
        // onLinkTelegram may be null and are branched on later.
        x4.k_2.e(state, "state");
        x4.k_2.e(onRingClick, "onRingClick");
        x4.k_2.e(onServerClick, "onServerClick");
        x4.k_2.e(onPingAll, "onPingAll");
        x4.k_2.e(onOpenSection, "onOpenSection");
        composer.X(1378945020);
        int dirty;
        // Slot k covers bits 3k+1 to 3k+3 (mask 0xe << 3k). For example onDismissNotice, slot 9,
        // uses 0x30000000 for its pair and reports 536870912 or 268435456.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(state) : composer.h(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRingClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onServerClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPingAll) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOpenSection) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onAccountAction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onDismissAccountNotice) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onNotMyAccount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onDismissMessage) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onDismissNotice) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDismissTrialConfirmation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onDisconnectDevice) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onAdoptDevice) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onConfirmReplace) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onDeclineReplace) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onDismissReplace) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onToggleGroup) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onOpenLinkDialog) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onSubmitLink) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.h(onLinkUnavailable) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.h(onDismissLinkDialog) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.h(onRefreshGroup) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.h(onRemoveGroup) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            // headerConfig is the only argument in the third group checked with composer.f. The
            // rest are callbacks checked with composer.h.
            dirty2 |= composer.f(headerConfig) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.h(onLinkGoogle) ? 16384 : 8192;
        }
        if ((0x30000 & changed2) == 0) {
            dirty2 |= composer.h(onLinkTelegram) ? 131072 : 65536;
        }
        // 306783378 is 0x12492492: each of ten slots reads 2 with bit 0 clear. All three groups
        // must pass, and composer.B() be true, for composer.Q() to run.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (0x12493 & dirty2) == 74898
                && composer.B()) {
            composer.Q();
        } else {
            // The palette read here is also handed to MainScreenContent and LazyHomeContent below,
            // so the whole screen uses one colors object per pass.
            Object empty = F.l_2.a;
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            composer.V(1384006372);
            String message = state.message;
            // A non-null state.message shows a message dialog. dirty >> 21 & 0x70 moves
            // onDismissMessage from slot 8 to the dialog's slot 1, its dismiss position.
            if (message != null) {
                MessageDialogKt.MessageDialog(message, onDismissMessage, null, null, null, null, null, null, null, null,
                        null, null, composer, dirty >> 21 & 0x70, 0, 4092);
            }
            composer.s();
            app.home.LinkDialogState linkDialog = state.linkDialog;
            composer.V(1384009346);
            // The link dialog appears only when state.linkDialog is non-null and takes busy, text
            // and error from it. dirty1 >> 18 & 0x380 moves onSubmitLink from slot 8 to slot 2,
            // and dirty2 << 9 & 0x1c00 moves onDismissLinkDialog from slot 0 to slot 3.
            if (linkDialog != null) {
                String error = linkDialog.error;
                LinkInputDialogKt.LinkInputDialog(linkDialog.busy, linkDialog.text, onSubmitLink, onDismissLinkDialog,
                        error, composer, dirty1 >> 18 & 0x380 | dirty2 << 9 & 0x1c00);
            }
            // The add-sheet flag holder is created once from Boolean.FALSE. MainScreenContent gets
            // this holder, and the sheet's close action resets it through StateReset.
            Object showSheetValue = g4.a_2.i(1384017531, composer);
            if (showSheetValue == empty) {
                showSheetValue = F.d_2.P(Boolean.FALSE);
                composer.f0(showSheetValue);
            }
            F.c0_2 showAddSheet = (F.c0_2) showSheetValue;
            composer.s();
            // The coroutine scope holder is stored once. Its h field is passed to AddProfileSheet,
            // so the sheet's work runs in the scope that belongs to this call.
            Object scopeValue = composer.L();
            if (scopeValue == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = F.d_2.A(composer);
                F.y_2 scopeHolder = new F.y_2(createdScope);
                composer.f0(scopeHolder);
                scopeValue = scopeHolder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((F.y_2) scopeValue).h;
            composer.V(1384021924);
            // The add sheet is drawn only while the flag holder's value is true.
            if ((Boolean) showAddSheet.getValue()) {
                composer.V(1384022963);
                Object closeValue = composer.L();
                if (closeValue == empty) {
                    closeValue = new events.StateReset(showAddSheet, 8);
                    composer.f0(closeValue);
                }
                w4.a_2 onCloseSheet = (w4.a_2) closeValue;
                composer.s();
                // shifted & 0x70 takes onSubmitLink from slot 8 and shifted & 0x380 takes
                // onLinkUnavailable from slot 9. dirty1 >> 12 & 0x1c00 moves onOpenLinkDialog from
                // slot 7 to slot 3, and 6 fills slot 0 for the stored close action.
                int shifted = dirty1 >> 21;
                AddProfileSheetKt.AddProfileSheet(onCloseSheet, onSubmitLink, onLinkUnavailable, onOpenLinkDialog,
                        coroutineScope, composer, shifted & 0x70 | 6 | shifted & 0x380 | dirty1 >> 12 & 0x1c00);
            }
            // Two more holders start at null: selectedGroup holds a group whose dialog is open,
            // and groupToRemove holds a group waiting for removal confirmation. They are separate,
            // so both dialogs can use the same group object.
            Object selectedValue = g4.a_2.i(1384030184, composer);
            if (selectedValue == empty) {
                selectedValue = F.d_2.P(null);
                composer.f0(selectedValue);
            }
            F.c0_2 selectedGroup = (F.c0_2) selectedValue;
            Object removeValue = g4.a_2.i(1384034120, composer);
            if (removeValue == empty) {
                removeValue = F.d_2.P(null);
                composer.f0(removeValue);
            }
            F.c0_2 groupToRemove = (F.c0_2) removeValue;
            composer.s();
            app.home.ServerGroup selected = (app.home.ServerGroup) selectedGroup.getValue();
            composer.V(1384038023);
            // A null selection draws no dialog. A refreshable group gets refresh, remove and
            // cancel. Any other group gets only remove and cancel.
            if (selected == null) {
            } else if (selected.refreshable) {
                composer.V(-525636168);
                String subtitle = selected.subtitle;
                // The text joins the subtitle, or a fixed fallback when it is null, with
                // selected.announce, separated by a blank line ("\n\n").
                String text = k4.l_2.z(k4.k_2.r(new String[]{subtitle == null
                        ? "\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435"
                        : subtitle, selected.announce}), "\n\n", null, null, null, 62);
                app.blink.ButtonStyle outline = app.blink.ButtonStyle.Outline;
                composer.V(-571126621);
                // The extra link buttons exist only when the group has a supportUrl or a siteUrl.
                // With neither, null is passed and the dialog has no link row.
                N.b_2 linkButtons = selected.supportUrl == null && selected.siteUrl == null ? null
                        : N.g_2.b(-1164514011, new handlers.GroupDialogExtras(selected, selectedGroup, 4), composer);
                // The dismiss action is stored once and resets selectedGroup through
                // StateReset(9). It stays valid for any selected group.
                Object dismissValue = g4.a_2.i(-571128109, composer);
                if (dismissValue == empty) {
                    dismissValue = new events.StateReset(selectedGroup, 9);
                    composer.f0(dismissValue);
                }
                w4.a_2 onDismissGroup = (w4.a_2) dismissValue;
                composer.s();
                composer.V(-571136498);
                boolean groupChanged = composer.h(selected);
                // The refresh action captures the group and onRefreshGroup. It is rebuilt when
                // composer.h(selected) is true or onRefreshGroup's slot 1 in dirty2 reads 4 (0x70
                // == 32).
                boolean refreshInvalid = groupChanged | (dirty2 & 0x70) == 32;
                Object refreshValue = composer.L();
                if (refreshInvalid || refreshValue == empty) {
                    refreshValue = new screen.GroupActionClick(selected, onRefreshGroup, selectedGroup, 1);
                    composer.f0(refreshValue);
                }
                w4.a_2 onRefresh = (w4.a_2) refreshValue;
                composer.s();
                composer.V(-571132986);
                boolean removeInvalid = composer.h(selected);
                Object removeClickValue = composer.L();
                if (removeInvalid || removeClickValue == empty) {
                    // The remove action captures the group and both holders, so pressing it can
                    // move the group from the selection holder into groupToRemove. Which holder
                    // GroupRemoveClick writes is not shown here.
                    removeClickValue = new screen.GroupRemoveClick(selected, selectedGroup, groupToRemove, 1);
                    composer.f0(removeClickValue);
                }
                w4.a_2 onRemove = (w4.a_2) removeClickValue;
                composer.s();
                MessageDialogKt.MessageDialog(text, onDismissGroup, selected.name, "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", onRefresh,
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", onRemove, null, outline,
                        "\u041e\u0442\u043c\u0435\u043d\u0430", null, linkButtons, composer, 906169392, 0, 1152);
                composer.s();
            } else {
                // The non-refreshable branch uses different V keys and StateReset(10) for dismiss,
                // so its stored actions never mix with the refreshable branch's.
                composer.V(-524930887);
                String subtitle = selected.subtitle;
                String text = subtitle == null
                        ? "\u041f\u0440\u043e\u0444\u0438\u043b\u044c \u043f\u043e \u0441\u0441\u044b\u043b\u043a\u0435"
                        : subtitle;
                app.blink.ButtonStyle outline = app.blink.ButtonStyle.Outline;
                composer.V(-571111341);
                Object dismissValue = composer.L();
                if (dismissValue == empty) {
                    dismissValue = new events.StateReset(selectedGroup, 10);
                    composer.f0(dismissValue);
                }
                w4.a_2 onDismissGroup = (w4.a_2) dismissValue;
                composer.s();
                composer.V(-571116186);
                boolean removeInvalid = composer.h(selected);
                Object removeClickValue = composer.L();
                if (removeInvalid || removeClickValue == empty) {
                    removeClickValue = new screen.GroupRemoveClick(selected, selectedGroup, groupToRemove, 0);
                    composer.f0(removeClickValue);
                }
                w4.a_2 onRemove = (w4.a_2) removeClickValue;
                composer.s();
                MessageDialogKt.MessageDialog(text, onDismissGroup, selected.name, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", onRemove,
                        "\u041e\u0442\u043c\u0435\u043d\u0430", null, outline, null, null, null, null, composer, 12782640,
                        0, 3904);
                composer.s();
            }
            composer.s();
            app.home.ServerGroup removing = (app.home.ServerGroup) groupToRemove.getValue();
            composer.V(1384075353);
            // The removal confirmation shows while groupToRemove holds a group. Its title wraps
            // the group name in a fixed prefix and suffix through A.m_2.k.
            if (removing != null) {
                String title = A.m_2.k(new StringBuilder("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u00ab"), removing.name,
                        "\u00bb?");
                List servers = removing.servers;
                boolean hasSelectedServer = false;
                if (servers == null || !servers.isEmpty()) {
                    for (Object server : servers) {
                        if (((app.vpn.ServerItem) server).selected) {
                            hasSelectedServer = true;
                            break;
                        }
                    }
                }
                // The first sentence warns about the VPN only when the group holds a selected
                // server and state.status is not Disconnected. Otherwise it says only that the
                // servers leave the list.
                String consequence = hasSelectedServer && !(state.status instanceof app.vpn.Disconnected)
                        ? "VPN \u0447\u0435\u0440\u0435\u0437 \u044d\u0442\u043e\u0442 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0441\u044f."
                        : "\u0421\u0435\u0440\u0432\u0435\u0440\u044b \u043f\u0440\u043e\u0444\u0438\u043b\u044f \u043f\u0440\u043e\u043f\u0430\u0434\u0443\u0442 \u0438\u0437 \u0441\u043f\u0438\u0441\u043a\u0430.";
                boolean isLastProfile;
                // While state.loading is true the group is never treated as the last profile.
                // Otherwise profiles are the groups with a non-null id: ids [a, null, b] count 2
                // and isLastProfile is false, while [a] counts 1 and adds the second sentence.
                if (!state.loading) {
                    List groups = state.serverGroups;
                    int profileCount;
                    if (groups != null && groups.isEmpty()) {
                        profileCount = 0;
                    } else {
                        Iterator iterator = groups.iterator();
                        profileCount = 0;
                        while (iterator.hasNext()) {
                            if (((app.home.ServerGroup) iterator.next()).id != null && ++profileCount < 0) {
                                k4.m_2.k();
                                throw null;
                            }
                        }
                    }
                    isLastProfile = profileCount == 1;
                } else {
                    isLastProfile = false;
                }
                // The second entry is null unless isLastProfile is true. The two entries go
                // through k4.k_2.r and are joined with a space.
                String text = k4.l_2.z(k4.k_2.r(new String[]{consequence,
                        isLastProfile
                        ? "\u042d\u0442\u043e \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u2014 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u044d\u043a\u0440\u0430\u043d \u0432\u0445\u043e\u0434\u0430."
                        : null}), " ", null, null, null, 62);
                composer.V(-571086473);
                Object cancelValue = composer.L();
                if (cancelValue == empty) {
                    // Cancel is stored once and resets groupToRemove through StateReset(7), which
                    // closes this dialog.
                    cancelValue = new events.StateReset(groupToRemove, 7);
                    composer.f0(cancelValue);
                }
                w4.a_2 onCancel = (w4.a_2) cancelValue;
                composer.s();
                composer.V(-571089967);
                // The confirm action captures the group and onRemoveGroup. It is rebuilt when
                // composer.h(removing) is true or onRemoveGroup's slot 2 in dirty2 reads 4 (0x380
                // == 256).
                boolean confirmInvalid = composer.h(removing) | (dirty2 & 0x380) == 256;
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new screen.GroupActionClick(removing, onRemoveGroup, groupToRemove, 0);
                    composer.f0(confirmValue);
                }
                w4.a_2 onConfirm = (w4.a_2) confirmValue;
                composer.s();
                MessageDialogKt.MessageDialog(text, onCancel, title, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", onConfirm,
                        "\u041e\u0442\u043c\u0435\u043d\u0430", null, null, null, null, null, null, composer, 199728, 0,
                        4032);
            }
            composer.s();
            app.home.ReplaceConfirm replaceRequest = state.replaceConfirm;
            composer.V(1384100251);
            // The replace question appears only while state.replaceConfirm is non-null. Both
            // buttons capture the same replaceRequest.
            if (replaceRequest != null) {
                String replaceMessage = replaceRequest.text;
                composer.V(-571079139);
                // Confirm is rebuilt when onConfirmReplace's slot 3 in dirty1 reads 4 (0x1c00 ==
                // 2048) or composer.f(replaceRequest) is true.
                boolean confirmInvalid = (dirty1 & 0x1c00) == 2048 | composer.f(replaceRequest);
                Object confirmValue = composer.L();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new screen.ReplaceClick(onConfirmReplace, replaceRequest, 0);
                    composer.f0(confirmValue);
                }
                w4.a_2 onConfirm = (w4.a_2) confirmValue;
                composer.s();
                composer.V(-571075651);
                // Decline uses onDeclineReplace's slot 4 (0xe000 == 16384). The constant 1 passed
                // to ReplaceClick distinguishes it from confirm's 0.
                boolean declineInvalid = (dirty1 & 0xe000) == 16384 | composer.f(replaceRequest);
                Object declineValue = composer.L();
                if (declineInvalid || declineValue == empty) {
                    declineValue = new screen.ReplaceClick(onDeclineReplace, replaceRequest, 1);
                    composer.f0(declineValue);
                }
                w4.a_2 onDecline = (w4.a_2) declineValue;
                composer.s();
                // dirty1 >> 12 & 0x70 moves onDismissReplace from slot 5 to the dialog's slot 1,
                // its dismiss position.
                MessageDialogKt.MessageDialog(replaceMessage, onDismissReplace, "\u042d\u0442\u043e \u0432\u0430\u0448 \u0442\u0435\u043b\u0435\u0444\u043e\u043d?",
                        "\u0417\u0430\u043c\u0435\u043d\u0438\u0442\u044c", onConfirm,
                        "\u041d\u0435\u0442, \u044d\u0442\u043e \u0434\u0440\u0443\u0433\u043e\u0439 \u0442\u0435\u043b\u0435\u0444\u043e\u043d",
                        onDecline, null, null, null, null, null, composer, dirty1 >> 12 & 0x70 | 0x30d80, 0, 3968);
            }
            composer.s();
            composer.V(1384115692);
            if (state.showPrompt) {
                composer.V(1384118931);
                w4.a_2 telegramAction;
                // Without a Telegram callback, the Telegram button runs a CombinedAction of
                // onDismissTrialConfirmation and onOpenSection. It is rebuilt when either one's
                // slot reads 4: slot 0 of dirty1 or slot 4 of dirty.
                if (onLinkTelegram == null) {
                    composer.V(1384119737);
                    int fallbackInvalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
                    Object fallbackValue = composer.L();
                    if (fallbackInvalid != 0 || fallbackValue == empty) {
                        fallbackValue = new handlers.CombinedAction(onDismissTrialConfirmation, onOpenSection);
                        composer.f0(fallbackValue);
                    }
                    telegramAction = (w4.a_2) fallbackValue;
                    composer.s();
                } else {
                    telegramAction = onLinkTelegram;
                }
                composer.s();
                // A non-null onLinkGoogle gives a dialog with both link buttons in Google and
                // Primary styles. A null one gives a dialog with only the Telegram button, with
                // its own text and V key.
                if (onLinkGoogle != null) {
                    composer.V(-41778676);
                    MessageDialogKt.MessageDialog("\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u041f\u0440\u0438\u0432\u044f\u0436\u0438\u0442\u0435 Google \u0438\u043b\u0438 Telegram \u2014 \u044d\u0442\u043e \u0437\u0430\u0439\u043c\u0451\u0442 \u043c\u0435\u043d\u044c\u0448\u0435 \u043c\u0438\u043d\u0443\u0442\u044b.",
                            onDismissTrialConfirmation,
                            "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                            "\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c Google", onLinkGoogle,
                            "\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c Telegram", telegramAction,
                            app.blink.ButtonStyle.Google,
                            app.blink.ButtonStyle.Primary, "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441", null, null,
                            composer,
                            dirty1 << 3 & 0x70 | 0x36c30d86 | dirty2 & 0xe000, 0, 3072);
                    composer.s();
                } else {
                    composer.V(-41030553);
                    MessageDialogKt.MessageDialog("\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u041f\u0440\u0438\u0432\u044f\u0436\u0438\u0442\u0435 Telegram \u2014 \u044d\u0442\u043e \u0437\u0430\u0439\u043c\u0451\u0442 \u043c\u0435\u043d\u044c\u0448\u0435 \u043c\u0438\u043d\u0443\u0442\u044b.",
                            onDismissTrialConfirmation,
                            "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
                            "\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c Telegram", telegramAction,
                            "\u041d\u0435 \u0441\u0435\u0439\u0447\u0430\u0441", null, null, null, null, null, null,
                            composer,
                            dirty1 << 3 & 0x70 | 0x30d86, 0, 4032);
                    composer.s();
                }
            }
            composer.s();
            // The two thresholds give three layouts: 700 has a header and is not compact, 600 has
            // a header and is compact, and 500 has no header and is compact.
            int screenHeightDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.c())).screenHeightDp;
            boolean compact;
            if (screenHeightDp < 640) {
                compact = true;
            } else {
                compact = false;
            }
            boolean showHeader = screenHeightDp >= 520;
            // MainScreenContent is built anew on every pass that runs the body and is wrapped by
            // N.g_2.b under a fixed key. It gets the add-sheet holder along with the state, colors
            // and callbacks.
            app.home.MainScreenContent headerContent = new app.home.MainScreenContent(state, colors, onOpenSection, headerConfig,
                    showAddSheet, onRingClick, compact, onDismissNotice, onNotMyAccount, onDismissAccountNotice);
            N.b_2 header = N.g_2.b(1231122837, headerContent, composer);
            R.l_2 modifier = R.l_2.a;
            // The outer box fills through c_2.b and paints colors.getBackground(). The list and
            // the fade below draw on top of it.
            R.o_2 boxModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.b(modifier),
                    colors.getBackground());
            R.g_2 topStart = R.b_2.h;
            o0.G_2 boxPolicy = q.o_2.e(topStart, false);
            // From here the node steps use F.d_2.G, composer.x(), composer.A() and the q0.k_2
            // accessor calls instead of the field reads above. The policy, locals, key hash and
            // modifier order is unchanged.
            int boxKeyHash = F.d_2.G(composer);
            F.n0 boxLocals = composer.x();
            R.o_2 boxMaterialized = R.a_2.d(composer, boxModifier);
            q0.l_2.e.getClass();
            q0.j_2 boxConstructor = q0.k_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(boxConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, q0.k_2.c());
            F.d_2.Y(composer, boxLocals, q0.k_2.e());
            q0.i_2 boxSetKeyHash = q0.k_2.b();
            if (composer.A() || !x4.k_2.a(composer.L(), boxKeyHash)) {
                g4.a_2.p(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
            }
            F.d_2.Y(composer, boxMaterialized, q0.k_2.d());
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            R.g_2 topCenter = R.b_2.i;
            // The content column is placed at topCenter of the box with 420 passed to c_2.m. The
            // header and the list share that width.
            R.o_2 contentModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.m(boxScope.a(modifier, topCenter),
                    420));
            WeakHashMap insetsCache = q.l0_2.v;
            // insetContent applies the f field of q.b_2.e(composer) through q.n0.a to the content
            // column.
            R.o_2 insetContent = q.n0.a(contentModifier, q.b_2.e(composer).f);
            q.d_2 verticalArrangement = q.k_2.c;
            R.e_2 start = R.b_2.t;
            q.u_2 columnPolicy = q.s_2.a(verticalArrangement, start, composer, 0);
            int columnKeyHash = F.d_2.G(composer);
            F.n0 columnLocals = composer.x();
            R.o_2 columnMaterialized = R.a_2.d(composer, insetContent);
            q0.j_2 columnConstructor = q0.k_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(columnConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, q0.k_2.c());
            F.d_2.Y(composer, columnLocals, q0.k_2.e());
            q0.i_2 columnSetKeyHash = q0.k_2.b();
            if (composer.A() || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            F.d_2.Y(composer, columnMaterialized, q0.k_2.d());
            composer.V(-1046986025);
            // The header column and its 16 and 6 spacing exist only when showHeader is true.
            // header.k draws the MainScreenContent inside it.
            if (showHeader) {
                float headerPadding = 16;
                R.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(modifier, headerPadding, 6, headerPadding,
                        0.0F, 8);
                q.u_2 headerPolicy = q.s_2.a(verticalArrangement, start, composer, 0);
                int headerKeyHash = F.d_2.G(composer);
                F.n0 headerLocals = composer.x();
                R.o_2 headerMaterialized = R.a_2.d(composer, headerModifier);
                q0.j_2 headerConstructor = q0.k_2.a();
                composer.Z();
                if (composer.A()) {
                    composer.l(headerConstructor);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, headerPolicy, q0.k_2.c());
                F.d_2.Y(composer, headerLocals, q0.k_2.e());
                q0.i_2 headerSetKeyHash = q0.k_2.b();
                if (composer.A() || !x4.k_2.a(composer.L(), headerKeyHash)) {
                    g4.a_2.p(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
                }
                F.d_2.Y(composer, headerMaterialized, q0.k_2.d());
                header.k(composer, 6);
                composer.r();
            }
            composer.s();
            // The list sits in its own box so the fade overlay can be placed at topCenter over the
            // list's top edge.
            R.o_2 listBoxModifier = androidx.compose.foundation.layout.c_2.c(q.v_2.a());
            o0.G_2 listBoxPolicy = q.o_2.e(topStart, false);
            int listBoxKeyHash = F.d_2.G(composer);
            F.n0 listBoxLocals = composer.x();
            R.o_2 listBoxMaterialized = R.a_2.d(composer, listBoxModifier);
            q0.j_2 listBoxConstructor = q0.k_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(listBoxConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, listBoxPolicy, q0.k_2.c());
            F.d_2.Y(composer, listBoxLocals, q0.k_2.e());
            q0.i_2 listBoxSetKeyHash = q0.k_2.b();
            if (composer.A() || !x4.k_2.a(composer.L(), listBoxKeyHash)) {
                g4.a_2.p(listBoxKeyHash, composer, listBoxKeyHash, listBoxSetKeyHash);
            }
            F.d_2.Y(composer, listBoxMaterialized, q0.k_2.d());
            R.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(modifier);
            float horizontalPadding = 16;
            // Compact screens use 10 instead of 16 for the second value. The last value, 128, is
            // the same in both layouts.
            q.X_2 contentPadding = androidx.compose.foundation.layout.b_2.a(horizontalPadding,
                    compact ? 10 : horizontalPadding, horizontalPadding, 128);
            q.g_2 itemSpacing = q.k_2.g(0);
            composer.V(-1162308542);
            // showHeader, state and colors are checked directly, because LazyHomeContent captures
            // them.
            boolean headerChanged = composer.g(showHeader);
            boolean stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(state);
            // The remaining tests cover every captured callback: onOpenSection,
            // onDisconnectDevice, onAdoptDevice, onAccountAction, onPingAll, onToggleGroup,
            // onServerClick and onOpenLinkDialog, each slot compared with its value for 4. Any
            // value later added to LazyHomeContent needs a matching test here, or the stored
            // instance keeps the old one.
            boolean contentInvalid = headerChanged | stateChanged | composer.f(colors) | (dirty & 0xe000) == 16384
                    | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | (dirty & 0x70000) == 131072;
            boolean contentInvalidAll = contentInvalid | (dirty & 0x1c00) == 2048 | (0x380000 & dirty1) == 1048576
                    | (dirty & 0x380) == 256
                    | (0x1c00000 & dirty1) == 8388608;
            Object contentValue = composer.L();
            if (contentInvalidAll || contentValue == empty) {
                // LazyHomeContent receives the selectedGroup holder, the same one the group dialog
                // above reads, and the header content for use when it is shown.
                app.home.LazyHomeContent listContent = new app.home.LazyHomeContent(state, showHeader, header, colors, onOpenSection,
                        onDisconnectDevice, onAdoptDevice, onAccountAction, onPingAll, onToggleGroup, selectedGroup,
                        onServerClick, onOpenLinkDialog);
                composer.f0(listContent);
                contentValue = listContent;
            }
            w4.c_2 listBody = (w4.c_2) contentValue;
            composer.s();
            // The list gets listBody, contentPadding and the zero item spacing. 24582 and 234 go
            // to the call unchanged.
            T2.e3_2.a(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listBody, composer, 24582,
                    234);
            composer.V(-1162014330);
            if (showHeader) {
                // fade the list out under the header
                q.o_2.a(androidx.compose.foundation.a_2.a(boxScope.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier),
                        horizontalPadding), topCenter), F3.f_2.l(k4.m_2.h(new Y.t_2[]{Y.t_2.a(colors.getBackground()),
                        Y.t_2.a(Y.t_2.c(colors.getBackground(), 0.0F))})),
                        null, 6), composer, 0);
            }
            composer.s();
            // The three r() calls close the list box, the content column and the outer box, in
            // that order, matching the three nodes opened above.
            composer.r();
            composer.r();
            composer.r();
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // The stored object keeps all twenty-six arguments and the three original changed
            // ints. It is registered through scope.f instead of the field d that every other
            // function here assigns.
            app.home.HomeScreenComposable restart = new app.home.HomeScreenComposable(state, onRingClick, onServerClick, onPingAll,
                    onOpenSection, onAccountAction, onDismissAccountNotice, onNotMyAccount, onDismissMessage,
                    onDismissNotice, onDismissTrialConfirmation, onDisconnectDevice, onAdoptDevice, onConfirmReplace,
                    onDeclineReplace, onDismissReplace, onToggleGroup, onOpenLinkDialog, onSubmitLink, onLinkUnavailable,
                    onDismissLinkDialog, onRefreshGroup, onRemoveGroup, headerConfig, onLinkGoogle, onLinkTelegram,
                    changed, changed1, changed2);
            scope.f(restart);
        }
    }

    /**
     * Draws a card row with text beside a CloseButton. The background chain is the same one
     * AccountNotice builds.
     */
    public static final void NoticeBanner(String text, w4.a_2 onClose, F.p_2 composer, int changed) {
        composer.X(-1560878529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose takes slot 1. Masked by 0x13, the value 18 means both slots read 2.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClose) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            R.o_2 background = androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 10, 0.0F, 0.0F, 13), v.e_2.a(12)), colors.card, Y.K_2.a);
            float verticalPadding = 4;
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(background, 14, verticalPadding, 2,
                    verticalPadding);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            int keyHash = composer.P_3;
            F.n0 locals = composer.m();
            R.o_2 materialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, rowPolicy, q0.k_2.f);
            F.d_2.Y(composer, locals, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            app.theme.H_2 bodyStyle = typography.body;
            // The text uses the weighted modifier with 6 passed through b_2.g, so the CloseButton
            // follows it in the row.
            C.m0_2.b(text, androidx.compose.foundation.layout.b_2.g(q.d0_2.a(), 0.0F, 6, 1), colors.text, 0L, null, null,
                    null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirtyAll & 0xe, 0, 65528);
            // dirtyAll >> 3 & 0xe moves onClose from slot 1 to CloseButton's slot 0. An unchanged
            // onClose reads 16, and 16 >> 3 is 2.
            CloseButton(onClose, composer, dirtyAll >> 3 & 0xe);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.home.HomeSectionComposable(text, onClose, changed, 0);
        }
    }

    /**
     * Draws a row of up to two text buttons, one for group.supportUrl and one for group.siteUrl.
     * Each opens its URL through the UriHandler from composer.k(r0.f0_2.p) together with onOpen.
     */
    public static final void GroupLinks(app.home.ServerGroup group, w4.a_2 onOpen, F.p_2 composer, int changed) {
        composer.X(-781771058);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(group) : composer.h(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onOpen) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) composer.k(r0.f0_2.p);
            q.b_2 startArrangement = q.k_2.a;
            // Items are spaced through q.g_2(4, true, q.i_2(2, 1)), and the row uses R.b_2.q for
            // alignment.
            q.g_2 spacedBy = new q.g_2(4, true, new q.i_2(2, 1));
            R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            q.c0_2 rowPolicy = q.b0_2.b(spacedBy, R.b_2.q, composer, 6);
            int keyHash = composer.P_3;
            F.n0 locals = composer.m();
            R.o_2 materialized = R.a_2.d(composer, fillMaxWidth);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, rowPolicy, q0.k_2.f);
            F.d_2.Y(composer, locals, q0.k_2.e);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            composer.V(-1901082058);
            String supportUrl = group.supportUrl;
            // A null URL produces a null pair instead of a label and URL. The two pairs go through
            // k4.k_2.r, whose result is cast to ArrayList.
            kotlin.Pair supportLink = supportUrl != null ? new kotlin.Pair("\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430", supportUrl) : null;
            String siteUrl = group.siteUrl;
            for (kotlin.Pair link : (ArrayList<kotlin.Pair>) k4.k_2.r(new kotlin.Pair[]{supportLink,
                    siteUrl != null ? new kotlin.Pair("\u0421\u0430\u0439\u0442", siteUrl) : null})) {
                String label = (String) link.getFirst();
                String url = (String) link.getSecond();
                composer.V(-1459353503);
                // Each link's click action is rebuilt when onOpen's slot reads 4, when
                // composer.h(uriHandler) is true, or when composer.f(url) is true, because
                // OpenLinkAction captures all three.
                boolean invalid = (dirtyAll & 0x70) == 32 | composer.h(uriHandler) | composer.f(url);
                Object clickValue = composer.L();
                if (invalid || clickValue == F.l_2.a) {
                    clickValue = new actions.OpenLinkAction(onOpen, uriHandler, url, 5);
                    composer.f0(clickValue);
                }
                w4.a_2 onClick = (w4.a_2) clickValue;
                composer.p(false);
                // The button label comes from LinkLabelContent with colors and the label under a
                // fixed key. 805306368 and 510 go to the call unchanged.
                C.W_2.b(onClick, null, false, null, null, null, null, null, null,
                        N.g_2.b(-1423974354, new actions.LinkLabelContent(colors, label, 6), composer), composer,
                        805306368, 510);
            }
            composer.p(false);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // PairRestart gets the original changed, the constant 4, the group and onOpen.
            // ConnectionStatusText uses the same class with 3.
            scope.d = new bindings.PairRestart(changed, 4, group, onOpen);
        }
    }

    /**
     * Draws a clickable card for one server: an icon box, a text column with name and subtitle, a
     * latency badge, and a dot whose color depends on selection. onClick is attached to the whole
     * card.
     */
    public static final void ServerCard(app.vpn.ServerItem server, w4.a_2 onClick, F.p_2 composer, int changed) {
        composer.X(1464180866);
        int dirty;
        if ((changed & 6) == 0) {
            // server is checked only with composer.h, without the bit-3 branch the other first
            // arguments use.
            dirty = (composer.h(server) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            // The outline and dot colors go through k.B_2.a under the labels "outline" and "dot".
            // A selected server uses accent-based values, otherwise Y.t_2.f for the outline and
            // text at 0.12F for the dot.
            F.W0_2 outlineColor = k.B_2.a(server.selected ? Y.t_2.c(colors.accent, 0.55F) : Y.t_2.f, null, "outline",
                    composer, 384, 10);
            F.W0_2 dotColor = k.B_2.a(server.selected ? colors.accent : Y.t_2.c(colors.text, 0.12F), null, "dot", composer,
                    384, 10);
            R.l_2 modifier = R.l_2.a;
            R.o_2 padded = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0F, 2, 1);
            float cornerRadius = 20;
            R.o_2 clipped = T2.q4_2.a(padded, v.e_2.a(cornerRadius));
            long surface = colors.card;
            androidx.compose.ui.graphics.Shape rectangle = Y.K_2.a;
            // The outline width 1 and the card corners share cornerRadius 20. x0.f_2(3) goes with
            // onClick into the clickable chain, and 56 is passed to c_2.f.
            R.o_2 cardModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.f(T2.k_2.b(androidx.compose.foundation.a_2.b(clipped,
                    surface, rectangle), 1, ((Y.t_2) outlineColor.getValue()).a, v.e_2.a(cornerRadius)), false, null,
                    new x0.f_2(3), onClick, 3), 56, 0.0F,
                    2);
            float innerPadding = 12;
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(cardModifier, innerPadding, 8);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            R.o_2 iconModifier = androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 38),
                    v.e_2.a(innerPadding)), Y.t_2.c(colors.text, 0.06F), rectangle);
            o0.G_2 iconPolicy = q.o_2.e(R.b_2.l, false);
            int iconKeyHash = composer.P_3;
            F.n0 iconLocals = composer.m();
            R.o_2 iconMaterialized = R.a_2.d(composer, iconModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, iconPolicy, setMeasurePolicy);
            F.d_2.Y(composer, iconLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), iconKeyHash)) {
                g4.a_2.p(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, iconMaterialized, setModifier);
            String flag = server.flag;
            // A server without a flag shows a fixed fallback glyph. The icon uses colors.accent at
            // size 20.
            String icon = flag == null ? "\u2605" : flag;
            long iconSize = T2.G3_2.e(20);
            C.m0_2.b(icon, null, colors.accent, iconSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0,
                    131058);
            composer.p(true);
            boolean largeFont;
            // largeFont is true when the Density read from composer.k(r0.f0_2.f) reports a font
            // scale of 1.5 or more. A scale of 1.3 gives false and 1.5 gives true.
            if (((androidx.compose.ui.unit.Density) composer.k(r0.f0_2.f)).getFontScale() >= 1.5F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            // latencyBadge is built once and drawn exactly once per pass, in one of two places. It
            // receives server, server.pingMs and colors.
            N.b_2 latencyBadge = N.g_2.b(801830605, new callbacks.ServerLatencyContent(server, server.pingMs, colors, 3),
                    composer);
            R.o_2 textModifier = androidx.compose.foundation.layout.b_2.g(q.d0_2.a(), innerPadding, 0.0F, 2);
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnKeyHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, textModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(110396221);
            F.X0_2 localTypography = app.blink.VpnTheme.darkProvider;
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            // nameStyle is the body style with T2.G3_2.e(14) and T2.G3_2.e(17) passed in two
            // positions. The name may wrap to two lines, per the 2, false, 2 arguments.
            app.theme.H_2 nameStyle = app.theme.H_2.a(typography.body, 0L, T2.G3_2.e(14), null, null, null, 0L, null, T2.G3_2.e(17), null,
                    null, 0, 16646141);
            C.m0_2.b(server.name, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    nameStyle, composer, 0, 3120,
                    55290);
            composer.V(-1421191791);
            String details = server.subtitle;
            // A null subtitle simply leaves it out. The V(-1421191791) group is still opened and
            // closed.
            if (details != null) {
                composer.V(110396221);
                app.blink.TextStyles detailsTypography = (app.blink.TextStyles) composer.k(localTypography);
                composer.p(false);
                app.theme.H_2 captionStyle = detailsTypography.caption;
                C.m0_2.b(details, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, captionStyle, composer, 0,
                        3120, 55290);
            }
            composer.p(false);
            // with a large font the latency badge moves below the name
            composer.V(-1421187847);
            // Each placement of the badge has its own V key, inside or after the column, so a
            // change in font scale moves the badge without mixing the two groups.
            if (largeFont) {
                latencyBadge.k(composer, 6);
            }
            composer.p(false);
            composer.p(true);
            composer.V(883855867);
            if (!largeFont) {
                latencyBadge.k(composer, 6);
            }
            composer.p(false);
            // A spacer of innerPadding 12 separates the badge from the 22-unit dot. The dot's
            // color is the value read from dotColor.
            q.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, innerPadding));
            q.o_2.a(androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 22), v.e_2.a),
                    ((Y.t_2) dotColor.getValue()).a, rectangle), composer, 0);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.device.ui.DrawDispatcher(server, onClick, changed, 1);
        }
    }

    /**
     * Draws one line of status text for status, or a switching message when switchingTo is
     * non-null. For a connected state it also shows a running timer or a network warning.
     */
    public static final void ConnectionStatusText(app.vpn.VpnState status, String switchingTo,
            F.p_2 composer, int changed) {
        composer.X(-102988832);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(switchingTo) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            composer.V(-1511855090);
            String text;
            // switchingTo wins over every status. When it is set, none of the status branches run,
            // including the timer.
            if (switchingTo != null) {
                text = A.m_2.g("\u041f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0430\u0435\u043c\u0441\u044f \u043d\u0430 \u00ab",
                        switchingTo, "\u00bb\u2026");
            } else if (status instanceof app.vpn.ConnectedState) {
                composer.V(-1511851978);
                // now is stored once, seeded with System.currentTimeMillis(). TickerEffect gets it
                // together with the lifecycle, and elapsedSeconds below reads it through now.g().
                Object nowValue = composer.L();
                Object empty = F.l_2.a;
                if (nowValue == empty) {
                    nowValue = F.d_2.M(System.currentTimeMillis());
                    composer.f0(nowValue);
                }
                F.h0_2 now = (F.h0_2) nowValue;
                composer.p(false);
                androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.k(u1.i_2.a)).getLifecycle();
                app.vpn.ConnectedState connected = (app.vpn.ConnectedState) status;
                Long startedAt = connected.sinceMillis;
                composer.V(-1511842614);
                boolean lifecycleChanged = composer.h(lifecycle);
                Object tickerValue = composer.L();
                // The ticker is rebuilt only when composer.h(lifecycle) is true. It is handed to
                // F.d_2.f with startedAt, so a new connection start reaches that call as a
                // different value.
                if (lifecycleChanged || tickerValue == empty) {
                    tickerValue = new screen.TickerEffect(lifecycle, now, null);
                    composer.f0(tickerValue);
                }
                w4.e_2 ticker = (w4.e_2) tickerValue;
                composer.p(false);
                F.d_2.f(composer, startedAt, ticker);
                // noNetwork is checked before serverUnreachable, so when both are set only the
                // no-network text is shown.
                if (connected.noNetwork) {
                    text = "\u041d\u0435\u0442 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430 \u00b7 VPN \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442, \u043a\u043e\u0433\u0434\u0430 \u0441\u0435\u0442\u044c \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f";
                } else if (connected.serverUnreachable) {
                    text = "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u00b7 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439";
                } else {
                    Object[] timeParts = new Object[3];
                    // The difference in milliseconds is divided by 1000 and passed with 0L to
                    // T2.t_2.c before it is split into fields.
                    long elapsedSeconds = T2.t_2.c((now.g() - connected.sinceMillis) / 1000, 0L);
                    long secondsPerHour = 3600;
                    // Worked example: 3725 seconds gives 3725 / 3600 = 1 hour, remainder 125, 125
                    // / 60 = 2 minutes and 3725 % 60 = 5 seconds, formatted as 01:02:05. Hours are
                    // not capped at 99, so 100 hours prints three digits.
                    timeParts[0] = elapsedSeconds / secondsPerHour;
                    long remainder = elapsedSeconds % secondsPerHour;
                    long secondsPerMinute = 60;
                    timeParts[1] = remainder / secondsPerMinute;
                    timeParts[2] = elapsedSeconds % secondsPerMinute;
                    text = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043e \u00b7 "
                            .concat(String.format("%02d:%02d:%02d", Arrays.copyOf(timeParts, 3)));
                }
            } else if (x4.k_2.a(status, app.vpn.ConnectingState.INSTANCE)) {
                text = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435\u2026";
            } else if (status instanceof app.vpn.ErrorState) {
                // The error branch shows ErrorState.message as it is, with no prefix.
                text = ((app.vpn.ErrorState) status).message;
            } else {
                // Only Disconnected reaches the fixed prompt text. Any other VpnState subtype
                // throws I4.t_2 instead of showing text.
                if (!x4.k_2.a(status, app.vpn.Disconnected.INSTANCE)) {
                    throw new I4.t_2(0);
                }
                text = "\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f";
            }
            composer.p(false);
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            // tabular digits keep the timer from jittering
            app.theme.H_2 statusStyle = app.theme.H_2.a(typography.body, 0L, 0L, null, null, "tnum", 0L, null, 0L, null, null, 0,
                    16777151);
            long textColor;
            // The text color is text at 0.7F while switching, warning for a connected state with
            // either problem flag, success for a healthy connection, and text at 0.7F for every
            // other state.
            if (switchingTo != null) {
                textColor = Y.t_2.c(colors.text, 0.7F);
            } else {
                boolean isConnected = status instanceof app.vpn.ConnectedState;
                if (isConnected) {
                    app.vpn.ConnectedState connected = (app.vpn.ConnectedState) status;
                    if (connected.serverUnreachable || connected.noNetwork) {
                        textColor = colors.warning;
                    } else {
                        textColor = isConnected ? colors.success : Y.t_2.c(colors.text, 0.7F);
                    }
                } else {
                    textColor = isConnected ? colors.success : Y.t_2.c(colors.text, 0.7F);
                }
            }
            // The text uses the full-width modifier c_2.a and K0.i_2(3), with statusStyle in place
            // of the plain body style.
            C.m0_2.b(text, androidx.compose.foundation.layout.c_2.a, textColor, 0L, null, null, null, 0L, null,
                    new K0.i_2(3),
                    0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65016);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new bindings.PairRestart(changed, 3, status, switchingTo);
        }
    }

    /**
     * Draws a clickable promo row: a fixed title in colors.promoStart, the caller's text as a
     * caption, and an arrow glyph. onClick is attached to the whole row.
     */
    public static final void TrialBanner(String text, w4.a_2 onClick, F.p_2 composer, int changed) {
        composer.X(827330503);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            app.blink.CrazyColors colors = (app.blink.CrazyColors) composer.k(app.blink.VpnTheme.lightProvider);
            composer.p(false);
            // The same shape from v.e_2.a(20) is used for both the clip and the border, so they
            // stay aligned when the radius changes.
            androidx.compose.foundation.shape.RoundedCornerShape shape = v.e_2.a(20);
            R.l_2 modifier = R.l_2.a;
            // The fill is promoStart at 0.1F and the border promoStart at 0.35F with width 1. The
            // 16 and 10 are applied last, around both.
            R.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(T2.k_2.b(androidx.compose.foundation.a_2.b(T2.q4_2.a(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 0.0F, 0.0F, 4, 7), shape), Y.t_2.c(colors.promoStart, 0.1F), Y.K_2.a), 1,
                    Y.t_2.c(colors.promoStart, 0.35F), shape), false,
                    null, null, onClick, 7), 16, 10);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, bannerModifier);
            q0.l_2.e.getClass();
            q0.j_2 nodeConstructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), rowKeyHash)) {
                g4.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            R.o_2 weighted = q.d0_2.a();
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnKeyHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnKeyHash)) {
                g4.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(110396221);
            F.X0_2 localTypography = app.blink.VpnTheme.darkProvider;
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 titleStyle = app.theme.H_2.a(typography.body, 0L, T2.G3_2.e(15), null, null, null, 0L, null, 0L, null, null,
                    0, 16777213);
            C.m0_2.b("Brightlane \u2014 7 \u0434\u043d\u0435\u0439 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u043e",
                    null, colors.promoStart, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 65530);
            composer.V(110396221);
            app.blink.TextStyles captionTypography = (app.blink.TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 captionStyle = captionTypography.caption;
            // The caption takes the caller's text with dirtyAll & 0xe handed over as its slot. The
            // 2 in the maxLines-style position goes to the text call unchanged.
            C.m0_2.b(text, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    captionStyle, composer, dirtyAll & 0xe,
                    3072, 57338);
            composer.p(true);
            long arrowSize = T2.G3_2.e(22);
            // The arrow sits after the column, with 8 passed through b_2.i and size 22. It is
            // drawn in colors.promoStart like the title.
            C.m0_2.b("\u203a", androidx.compose.foundation.layout.b_2.i(modifier, 8, 0.0F, 0.0F, 0.0F, 14), colors.promoStart,
                    arrowSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // HomeSectionComposable gets text, onClick and the original changed with the constant
            // 1. NoticeBanner uses the same class with 0.
            scope.d = new app.home.HomeSectionComposable(text, onClick, changed, 1);
        }
    }

    /**
     * Reports whether position falls inside the node's laid-out box. It returns false when the
     * node's h.t flag is false or the coordinator's Q.t flag is false, so an unattached node never
     * matches.
     */
    public static final boolean containsPosition(androidx.compose.ui.node.DelegatableNode node, long position) {
        boolean attached = ((R.n_2) node).h.t;
        boolean inside = false;
        if (attached) {
            q0.u_2 coordinator = (q0.u_2) q0.g_2.v(node).D.c;
            if (coordinator.Q.t) {
                long size = coordinator.j;
                // topLeft comes from coordinator.J(0L), and left and top are its two float halves.
                // Their sums with the size halves give the far edges.
                long topLeft = coordinator.J(0L);
                float left = X.c_2.d(topLeft);
                float top = X.c_2.e(topLeft);
                // size packs width in the high and height in the low 32 bits
                float bottom = (int) (size & 0xffffffffL) + top;
                float pointX = X.c_2.d(position);
                // Both comparisons include the edges. With left 10, top 20, width 100 and height
                // 50, a point with pointX 110 and pointY 70 is inside, while pointX 111 is
                // outside.
                if (left <= pointX && pointX <= (int) (size >> 32) + left) {
                    float pointY = X.c_2.e(position);
                    // pointY is read only after the horizontal test passes, and inside stays false
                    // unless both ranges hold.
                    if (top <= pointY && pointY <= bottom) {
                        inside = true;
                    }
                }
            }
        }
        return inside;
    }
}
