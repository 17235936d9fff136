/*
 * Renders one of eleven small composable pieces of the VPN app's settings, bank, device,
 * subscription and server screens through the single three-argument method i, choosing the piece
 * by the integer kind. The three Object slots carry each piece's data, and what a slot holds
 * depends on the kind, so the constructor used and the casts in the matching branch must agree.
 * Every branch reads p2 as the composer and p3 as an int change mask, and may skip its body.
 * Otherwise it builds layout nodes, text and buttons, and caches click callbacks in the composer
 * so they are rebuilt only when their inputs change. Every branch returns j4.A_2.a.
 */
package app.device.ui;

import C.m0_2;

import app.payment.SetupScreenContent;
import app.payment.TextInputCallback;

import F.W_2;
import F.X0_2;
import F.c0_2;
import F.n0;

import app.vpn.ui.ButtonComposables;
import app.vpn.ui.TextUnits;
import app.vpn.ui.DeviceScreens;
import components.ModifierStyles;
import app.vpn.ui.SettingsScreensKt;
import app.vpn.ui.TvActionButton;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import Y.S_2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import androidx.compose.foundation.layout.FlowRowScope;
import q.b0_2;
import q.d0_2;

import app.vpn.VpnSettings;
import app.home.ServerGroup;
import app.home.SubscriptionSummary;
import app.home.ScreenState;
import app.autostart.SettingsAccount;
import app.devices.DeviceInfo;
import app.actions.StateResetAction;
import app.actions.ComposableContent;
import app.actions.UiActionHandler;

import android.content.Context;

import java.util.List;

/**
 * Implements w4.f_2 through its method i; all fields are final, so an instance renders from the
 * same slots each time it is invoked.
 */
public final class VpnItemContent implements w4.f_2 {
    /**
     * Selects the branch in i: values 0 to 9 each have their own case, and any other value, 10
     * included, runs the default branch (the application settings section).
     */
    public final int kind;
    /**
     * Holds, by kind: a W.o_2 focus value (0), mutable state (1), colours (2, 3, 5, 7), the bank
     * List (4), a SubscriptionSummary (6), a ServerGroup (8), or a SettingsAccount (9 and
     * default).
     */
    public final Object first;
    /**
     * Holds, by kind: a w4.c_2 callback (0, 2, 6, 8, 9), colours (1, 4), the search query state
     * (3), a w4.a_2 click handler (5 and default), or a ScreenState (7).
     */
    public final Object second;
    /**
     * Holds, by kind: VpnSettings (0, 1, 2), mutable state (3, 4, 8), a DeviceInfo (5), colours (6
     * and default), a w4.a_2 ping handler (7), or a Context (9).
     */
    public final Object third;

    /**
     * Stores the slots exactly as given with no checks; a slot of the wrong type shows up only as
     * a ClassCastException when i casts it for that kind.
     */
    public VpnItemContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the kind 1 layout: state in first, colours in second and settings in third, matching
     * the casts in case 1.
     */
    public VpnItemContent(VpnSettings vpnSettings, c0_2 mutableState, CrazyColors c) {
        this.kind = 1;
        this.third = vpnSettings;
        this.first = mutableState;
        this.second = c;
    }

    /**
     * Fixes the kind 2 layout: colours go to first and the callback to second, the reverse of the
     * kind 1 order.
     */
    public VpnItemContent(VpnSettings vpnSettings, w4.c_2 function1, CrazyColors c) {
        this.kind = 2;
        this.third = vpnSettings;
        this.second = function1;
        this.first = c;
    }

    /**
     * Fixes the kind 6 layout; the parameter order differs from the slot order, with the callback
     * stored in second and the colours in third.
     */
    public VpnItemContent(SubscriptionSummary summary, CrazyColors c, w4.c_2 function1) {
        this.kind = 6;
        this.first = summary;
        this.third = c;
        this.second = function1;
    }

    /**
     * p1 is read only in kind 5, where it is the FlowRowScope receiver. p2 must be an F.p_2 and p3
     * a Number, or the casts throw.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            // Autostart card: a focusable box wraps a titled card whose content shows the mode
            // from VpnSettings and whose click runs NavigateAction(0, callback).
            case 0:
                F.p_2 $composer = (F.p_2) p2;
                int $dirty = ((Number) p3).intValue();
                // Skip check: with a mask of 16, (16 & 17) == 16 holds, and if B() also returns
                // true only Q() runs. With a mask of 17 or 0 the test fails and the body always
                // runs.
                if ((($dirty & 17) == 16) && $composer.B()) {
                    $composer.Q();
                } else {
                    // The box modifier joins R.l_2.a with the object in first through the focus
                    // helper, so first must be that W.o_2 value.
                    R.o_2 focusModifier = androidx.compose.ui.focus.a_2.a(R.l_2.a, (W.o_2) this.first);
                    o0.G_2 measurePolicy = q.o_2.e(R.b_2.h, false);
                    int currentCompoundKeyHash = $composer.P_3;
                    n0 compositionLocals = $composer.m();
                    R.o_2 modifier = R.a_2.d($composer, focusModifier);
                    q0.j_2 factory = q0.k_2.b;
                    // Node setup, repeated in later cases. Z() opens the node, which is created
                    // from the factory via l when O is true and reused via i0 otherwise. Then the
                    // measure policy, the composition locals, the key hash (only when O is set or
                    // the stored hash differs) and the modifier are written, and p(true) after the
                    // children closes the node.
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.i0();
                    }
                    F.d_2.Y($composer, measurePolicy, q0.k_2.f);
                    F.d_2.Y($composer, compositionLocals, q0.k_2.e);
                    q0.i_2 setCompositeKeyHash = q0.k_2.g;
                    if ($composer.O || !x4.k_2.a($composer.L(), currentCompoundKeyHash)) {
                        g4.a_2.p(currentCompoundKeyHash, $composer, currentCompoundKeyHash, setCompositeKeyHash);
                    }
                    F.d_2.Y($composer, modifier, q0.k_2.d);
                    VpnSettings mode = (VpnSettings) this.third;
                    // The card content sits in a N.g_2.b holder keyed by a fixed number, and
                    // ContentSlot gets selector 0 with the settings.
                    N.b_2 contentLambda = N.g_2.b(-480744872, new ContentSlot(0, mode), $composer);
                    // Callback caching: L() reads the stored value. A new NavigateAction is built
                    // and stored with f0 only when f(block) reports a change or the value is still
                    // the marker F.l_2.a. This V(...) and the p(false) after it bracket the
                    // lookup, and every branch keeps that pairing.
                    $composer.V(-321902187);
                    w4.c_2 block = (w4.c_2) this.second;
                    boolean invalid = $composer.f(block);
                    Object value = $composer.L();
                    if (invalid || value == F.l_2.a) {
                        value = new NavigateAction(0, block);
                        $composer.f0(value);
                    }
                    w4.a_2 block2 = (w4.a_2) value;
                    $composer.p(false);
                    // The card takes two fixed Russian strings, the cached click action, and 438
                    // and 0 as trailing flags.
                    TvActionButton.TitledCard("Автоподключение", "Включать VPN при запуске приложения", contentLambda, block2, $composer, 438, 0);
                    $composer.p(true);
                }
                return j4.A_2.a;
            // Apps card: the body text depends on onlySelected, and the click runs
            // StateResetAction(mutableState, 3), cached as in case 0.
            case 1:
                F.p_2 $composer2 = (F.p_2) p2;
                int $dirty2 = ((Number) p3).intValue();
                if ((($dirty2 & 17) == 16) && $composer2.B()) {
                    $composer2.Q();
                } else {
                    VpnSettings settings = (VpnSettings) this.third;
                    // The count comes from includedApps when onlySelected is true and from
                    // excludedApps otherwise. For example, onlySelected true with 3 included apps
                    // passes 3 to g4.a_2.k along with the prefix.
                    int activeCount = (settings.onlySelected ? settings.includedApps : settings.excludedApps).size();
                    String body = settings.onlySelected ? g4.a_2.k("Через VPN только выбранные: ", activeCount) : "Все приложения через VPN, кроме выбранных";
                    // The colours from second go to LabelText with selector 0 as the card content.
                    N.b_2 contentLambda2 = N.g_2.b(1617732499, new LabelText((CrazyColors) this.second, 0), $composer2);
                    $composer2.V(755393454);
                    c0_2 mutableState = (c0_2) this.first;
                    boolean invalid2 = $composer2.f(mutableState);
                    Object value2 = $composer2.L();
                    if (invalid2 || value2 == F.l_2.a) {
                        value2 = new StateResetAction(mutableState, 3);
                        $composer2.f0(value2);
                    }
                    w4.a_2 block3 = (w4.a_2) value2;
                    $composer2.p(false);
                    // Unlike case 0, no Z()/p(true) node is opened here, so the card is emitted
                    // straight into the caller's layout.
                    TvActionButton.TitledCard("Приложения и VPN", body, contentLambda2, block3, $composer2, 390, 0);
                }
                return j4.A_2.a;
            // Routing card: routeAll picks one of two fixed sentences, ComposableContent with
            // selector 1 gets the settings and the colours from first, and the click runs
            // NavigateAction(1, callback).
            case 2:
                F.p_2 $composer3 = (F.p_2) p2;
                int $dirty3 = ((Number) p3).intValue();
                if ((($dirty3 & 17) == 16) && $composer3.B()) {
                    $composer3.Q();
                } else {
                    VpnSettings settings2 = (VpnSettings) this.third;
                    String body2 = settings2.routeAll ? "Весь трафик идёт через VPN" : "Российские сервисы открываются без VPN";
                    N.b_2 contentLambda3 = N.g_2.b(-729504364, new ComposableContent(settings2, 1, (CrazyColors) this.first), $composer3);
                    $composer3.V(755407216);
                    w4.c_2 block4 = (w4.c_2) this.second;
                    boolean invalid3 = $composer3.f(block4);
                    Object value3 = $composer3.L();
                    if (invalid3 || value3 == F.l_2.a) {
                        value3 = new NavigateAction(1, block4);
                        $composer3.f0(value3);
                    }
                    w4.a_2 block5 = (w4.a_2) value3;
                    $composer3.p(false);
                    TvActionButton.TitledCard("Маршрутизация", body2, contentLambda3, block5, $composer3, 390, 0);
                }
                return j4.A_2.a;
            // Bank search field: a styled box holding a placeholder and a text field bound to the
            // query state in second.
            case 3:
                F.p_2 $composer4 = (F.p_2) p2;
                int $dirty4 = ((Number) p3).intValue();
                if ((($dirty4 & 17) == 16) && $composer4.B()) {
                    $composer4.Q();
                } else {
                    R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // The box modifier is built in this order: the full-width base, c_2.f with 48,
                    // withShape using v.e_2.a(16), a background in the card colour with shape
                    // Y.K_2.a, and then b_2.g with 14.
                    R.o_2 clippedField = ModifierStyles.withShape(androidx.compose.foundation.layout.c_2.f(fillMaxWidth, 48, 0.0F, 2), v.e_2.a(16));
                    CrazyColors colors3 = (CrazyColors) this.first;
                    androidx.compose.ui.graphics.Shape rectangleShape = Y.K_2.a;
                    R.o_2 fieldBackground = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(clippedField, colors3.card, rectangleShape), 14, 0.0F, 2);
                    o0.G_2 measurePolicy2 = q.o_2.e(R.b_2.k, false);
                    int currentCompoundKeyHash2 = $composer4.P_3;
                    n0 compositionLocals2 = $composer4.m();
                    R.o_2 modifier2 = R.a_2.d($composer4, fieldBackground);
                    q0.j_2 factory2 = q0.k_2.b;
                    $composer4.Z();
                    if ($composer4.O) {
                        $composer4.l(factory2);
                    } else {
                        $composer4.i0();
                    }
                    F.d_2.Y($composer4, measurePolicy2, q0.k_2.f);
                    F.d_2.Y($composer4, compositionLocals2, q0.k_2.e);
                    q0.i_2 setCompositeKeyHash2 = q0.k_2.g;
                    if ($composer4.O || !x4.k_2.a($composer4.L(), currentCompoundKeyHash2)) {
                        g4.a_2.p(currentCompoundKeyHash2, $composer4, currentCompoundKeyHash2, setCompositeKeyHash2);
                    }
                    F.d_2.Y($composer4, modifier2, q0.k_2.d);
                    // This group opens before the placeholder check and closes at the p(false)
                    // after it, so the group exists whether or not the placeholder is drawn.
                    $composer4.V(1506456290);
                    c0_2 mutableState2 = (c0_2) this.second;
                    // Placeholder text while the search query is empty
                    if (((String) mutableState2.getValue()).length() == 0) {
                        $composer4.V(110396221);
                        TextStyles textStyles = (TextStyles) $composer4.k(VpnTheme.darkProvider);
                        $composer4.p(false);
                        app.theme.H_2 hintStyle = textStyles.body;
                        long hintColor = colors3.textMuted;
                        m0_2.b("Найти банк", null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, $composer4, 6, 0, 65530);
                    }
                    $composer4.p(false);
                    // The field shows the current query value, which is read from the state again
                    // here after the emptiness check.
                    String mapBank = (String) mutableState2.getValue();
                    $composer4.V(110396221);
                    TextStyles textStyles2 = (TextStyles) $composer4.k(VpnTheme.darkProvider);
                    $composer4.p(false);
                    // The field style is the body style with the text colour applied through
                    // H_2.a, and the cursor brush uses the accent colour.
                    app.theme.H_2 fieldStyle = app.theme.H_2.a(textStyles2.body, colors3.text, 0L, null, null, null, 0L, null, 0L, null, null, 0, 16777214);
                    S_2 cursorBrush = new S_2(colors3.accent);
                    $composer4.V(1506463082);
                    // This TextInputCallback is built only while the slot still holds F.l_2.a,
                    // with no change check. The instance stored first therefore keeps the query
                    // and selection states it captured.
                    Object value4 = $composer4.L();
                    if (value4 == F.l_2.a) {
                        c0_2 selectionState = (c0_2) this.third;
                        value4 = new TextInputCallback(mutableState2, selectionState, 0);
                        $composer4.f0(value4);
                    }
                    w4.c_2 onValueChange = (w4.c_2) value4;
                    $composer4.p(false);
                    // The field gets the plain fillMaxWidth modifier rather than the styled box
                    // modifier, and receives the query text, the cached callback, the style and
                    // the cursor brush.
                    w.j_2.b(mapBank, onValueChange, fillMaxWidth, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, $composer4, 100663728, 0, 48856);
                    $composer4.p(true);
                }
                return j4.A_2.a;
            // All-banks pill: a clickable text whose label counts the list in first, and whose
            // click runs StateResetAction(third, 5), built once while the slot holds the marker.
            case 4:
                F.p_2 $composer5 = (F.p_2) p2;
                int $dirty5 = ((Number) p3).intValue();
                if ((($dirty5 & 17) == 16) && $composer5.B()) {
                    $composer5.Q();
                } else {
                    // For a list of 12 banks, A.m_2.e receives 12 together with the pieces "Все
                    // банки (" and ")".
                    String allBanksLabel = A.m_2.e(((List) this.first).size(), "Все банки (", ")");
                    $composer5.V(110396221);
                    TextStyles textStyles3 = (TextStyles) $composer5.k(VpnTheme.darkProvider);
                    $composer5.p(false);
                    app.theme.H_2 pillStyle = textStyles3.pill;
                    CrazyColors crazyColors = (CrazyColors) this.second;
                    R.l_2 companion = R.l_2.a;
                    $composer5.V(-1516684448);
                    Object value5 = $composer5.L();
                    if (value5 == F.l_2.a) {
                        c0_2 mutableState3 = (c0_2) this.third;
                        value5 = new StateResetAction(mutableState3, 5);
                        $composer5.f0(value5);
                    }
                    w4.a_2 block6 = (w4.a_2) value5;
                    $composer5.p(false);
                    // The clickable is applied to R.l_2.a before b_2.g with 6, and the text uses
                    // the accentSoft colour and the pill style.
                    m0_2.b(allBanksLabel, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.f(companion, false, null, null, block6, 7), 0.0F, 6, 1), crazyColors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pillStyle, $composer5, 0, 0, 65528);
                }
                return j4.A_2.a;
            // Device row inside a FlowRow: a vertically centred column with the label and optional
            // details, followed by a revoke button.
            case 5:
                FlowRowScope $this$FlowRow = (FlowRowScope) p1;
                F.p_2 $composer6 = (F.p_2) p2;
                int $dirty6 = ((Number) p3).intValue();
                // The mask is widened first. If bits 6 are clear, 4 is OR-ed in when f(scope)
                // reports a change and 2 otherwise; then (mask & 19) == 18 allows skipping. With
                // p3 = 16 and no change, 16 | 2 = 18 and B() decides. With p3 = 0, 0 | 2 = 2 and
                // the body runs.
                if ((((($dirty6 & 6) == 0 ? $dirty6 | ($composer6.f($this$FlowRow) ? 4 : 2) : $dirty6) & 19) == 18) && $composer6.B()) {
                    $composer6.Q();
                } else {
                    // The column is centred vertically by VerticalAlignElement and gets its
                    // measure policy from q.s_2.a.
                    VerticalAlignElement alignModifier = new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
                    q.u_2 measurePolicy3 = q.s_2.a(q.k_2.c, R.b_2.t, $composer6, 0);
                    int currentCompoundKeyHash3 = $composer6.P_3;
                    n0 compositionLocals3 = $composer6.m();
                    R.o_2 modifier3 = R.a_2.d($composer6, alignModifier);
                    q0.j_2 factory3 = q0.k_2.b;
                    $composer6.Z();
                    if ($composer6.O) {
                        $composer6.l(factory3);
                    } else {
                        $composer6.i0();
                    }
                    F.d_2.Y($composer6, measurePolicy3, q0.k_2.f);
                    F.d_2.Y($composer6, compositionLocals3, q0.k_2.e);
                    q0.i_2 setCompositeKeyHash3 = q0.k_2.g;
                    if ($composer6.O || !x4.k_2.a($composer6.L(), currentCompoundKeyHash3)) {
                        g4.a_2.p(currentCompoundKeyHash3, $composer6, currentCompoundKeyHash3, setCompositeKeyHash3);
                    }
                    F.d_2.Y($composer6, modifier3, q0.k_2.d);
                    DeviceInfo device = (DeviceInfo) this.third;
                    String label = device.getLabel();
                    $composer6.V(110396221);
                    X0_2 textStylesLocal = VpnTheme.darkProvider;
                    TextStyles textStyles4 = (TextStyles) $composer6.k(textStylesLocal);
                    $composer6.p(false);
                    app.theme.H_2 labelStyle = textStyles4.body;
                    CrazyColors colors5 = (CrazyColors) this.first;
                    m0_2.b(label, null, colors5.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer6, 0, 0, 65530);
                    $composer6.V(937157818);
                    // The details line appears only when F4.p_2.D(details) returns false. The
                    // V(937157818) group around it is closed at the p(false) after the if in both
                    // paths.
                    if (!F4.p_2.D(device.getDetails())) {
                        $composer6.V(110396221);
                        TextStyles textStyles5 = (TextStyles) $composer6.k(textStylesLocal);
                        $composer6.p(false);
                        app.theme.H_2 captionStyle = textStyles5.caption;
                        String detail = device.getDetails();
                        long detailColor = colors5.textMuted;
                        m0_2.b(detail, null, detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer6, 0, 0, 65530);
                    }
                    $composer6.p(false);
                    // p(true) closes the label column before the button, so the button is emitted
                    // into the flow row beside the column rather than inside it.
                    $composer6.p(true);
                    // The button colour is the text colour passed through Y.t_2.c with 0.8, and
                    // its click handler is the w4.a_2 in second.
                    long copyWithAlpha = Y.t_2.c(colors5.text, 0.8F);
                    ButtonComposables.textButton("Отозвать", new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 0L, copyWithAlpha, (w4.a_2) this.second, null, $composer6, 6, 36);
                }
                return j4.A_2.a;
            // Subscription card: a column holding a row with the status badge and expiry text, and
            // below it an optional clickable devices row.
            case 6:
                F.p_2 $composer7 = (F.p_2) p2;
                int $dirty7 = ((Number) p3).intValue();
                if ((($dirty7 & 17) == 16) && $composer7.B()) {
                    $composer7.Q();
                } else {
                    R.l_2 companion2 = R.l_2.a;
                    // The value 4 serves as the column's top padding and as the devices row's
                    // padding and spacing. The later value 12 serves as the expiry start padding
                    // and as the devices row shape argument.
                    float smallSpacing = 4;
                    R.o_2 topPadded = androidx.compose.foundation.layout.b_2.i(companion2, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                    q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, $composer7, 0);
                    int currentCompoundKeyHash5 = $composer7.P_3;
                    n0 compositionLocals5 = $composer7.m();
                    R.o_2 modifier5 = R.a_2.d($composer7, topPadded);
                    q0.j_2 factory5 = q0.k_2.b;
                    $composer7.Z();
                    if ($composer7.O) {
                        $composer7.l(factory5);
                    } else {
                        $composer7.i0();
                    }
                    q0.i_2 setMeasurePolicy = q0.k_2.f;
                    F.d_2.Y($composer7, columnPolicy, setMeasurePolicy);
                    q0.i_2 setCompositionLocals = q0.k_2.e;
                    F.d_2.Y($composer7, compositionLocals5, setCompositionLocals);
                    q0.i_2 setCompositeKeyHash5 = q0.k_2.g;
                    if ($composer7.O || !x4.k_2.a($composer7.L(), currentCompoundKeyHash5)) {
                        g4.a_2.p(currentCompoundKeyHash5, $composer7, currentCompoundKeyHash5, setCompositeKeyHash5);
                    }
                    q0.i_2 setModifier = q0.k_2.d;
                    F.d_2.Y($composer7, modifier5, setModifier);
                    R.o_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.a;
                    q.e_2 rowArrangement = q.k_2.e;
                    // The row is nested in the column and reuses the column's factory and setter
                    // references. Its own key hash is compared separately.
                    q.c0_2 rowPolicy = b0_2.b(rowArrangement, R.b_2.r, $composer7, 54);
                    int currentCompoundKeyHash6 = $composer7.P_3;
                    n0 compositionLocals6 = $composer7.m();
                    R.o_2 modifier6 = R.a_2.d($composer7, fillMaxWidth2);
                    $composer7.Z();
                    if ($composer7.O) {
                        $composer7.l(factory5);
                    } else {
                        $composer7.i0();
                    }
                    F.d_2.Y($composer7, rowPolicy, setMeasurePolicy);
                    F.d_2.Y($composer7, compositionLocals6, setCompositionLocals);
                    if ($composer7.O || !x4.k_2.a($composer7.L(), currentCompoundKeyHash6)) {
                        g4.a_2.p(currentCompoundKeyHash6, $composer7, currentCompoundKeyHash6, setCompositeKeyHash5);
                    }
                    F.d_2.Y($composer7, modifier6, setModifier);
                    SubscriptionSummary summary = (SubscriptionSummary) this.first;
                    int ordinal = summary.kind.ordinal();
                    CrazyColors colors6 = (CrazyColors) this.third;
                    // Badge background and content colours for the subscription kind
                    kotlin.Pair badgeColors;
                    // Ordinal 0 uses successTint and success. Ordinal 1 uses the accent passed
                    // through Y.t_2.c with 0.15, plus accentSoft. Ordinal 2 uses the text colour
                    // with 0.08 and 0.55. Any other ordinal throws I4.t_2, so a new kind value
                    // needs its own branch here.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new I4.t_2(0);
                            }
                            long textColor = colors6.text;
                            Y.t_2 background = new Y.t_2(Y.t_2.c(textColor, 0.08F));
                            Y.t_2 content = new Y.t_2(Y.t_2.c(textColor, 0.55F));
                            badgeColors = new kotlin.Pair(background, content);
                        } else {
                            Y.t_2 background = new Y.t_2(Y.t_2.c(colors6.accent, 0.15F));
                            Y.t_2 content = new Y.t_2(colors6.accentSoft);
                            badgeColors = new kotlin.Pair(background, content);
                        }
                    } else {
                        Y.t_2 background = new Y.t_2(colors6.successTint);
                        Y.t_2 content = new Y.t_2(colors6.success);
                        badgeColors = new kotlin.Pair(background, content);
                    }
                    // .a unwraps the long colour from each Y.t_2 in the pair before the badge is
                    // drawn.
                    long badgeBackground = ((Y.t_2) badgeColors.getFirst()).a;
                    long badgeContent = ((Y.t_2) badgeColors.getSecond()).a;
                    ButtonComposables.textButton(summary.statusLabel, null, badgeBackground, badgeContent, null, null, $composer7, 0, 50);
                    $composer7.V(110396221);
                    TextStyles textStyles6 = (TextStyles) $composer7.k(VpnTheme.darkProvider);
                    $composer7.p(false);
                    // The expiry style takes textStyles6.expiry and sets TextUnits.sp(20) and
                    // TextUnits.sp(24) into it through H_2.a.
                    app.theme.H_2 expiryStyle = app.theme.H_2.a(textStyles6.expiry, 0L, TextUnits.sp(20), null, null, null, 0L, null, TextUnits.sp(24), null, null, 0, 16646141);
                    R.o_2 expiryBase = d0_2.a();
                    float largeSpacing = 12;
                    R.o_2 expiryModifier = androidx.compose.foundation.layout.b_2.i(expiryBase, largeSpacing, 0.0F, 0.0F, 0.0F, 14);
                    K0.i_2 expiryAlign = new K0.i_2(6);
                    m0_2.b(summary.expiryLabel, expiryModifier, colors6.text, 0L, null, null, null, 0L, null, expiryAlign, 0L, 0, false, 2, 0, null, expiryStyle, $composer7, 0, 3072, 56824);
                    // This p(true) closes the badge row, so the devices row below becomes a child
                    // of the column.
                    $composer7.p(true);
                    $composer7.V(634289519);
                    String remaining = summary.devicesLabel;
                    // No devices row is drawn when devicesLabel is null. Otherwise its click runs
                    // NavigateAction(4, callback), cached as in case 0, and its content is
                    // SetupScreenContent with selector 5, the label and the colours.
                    if (remaining != null) {
                        R.o_2 devicesModifier = ModifierStyles.withShape(androidx.compose.foundation.layout.b_2.i(companion2, 0.0F, 10, 0.0F, 0.0F, 13).e(fillMaxWidth2), v.e_2.a(largeSpacing));
                        $composer7.V(-1258958901);
                        w4.c_2 it = (w4.c_2) this.second;
                        boolean invalid6 = $composer7.f(it);
                        Object value6 = $composer7.L();
                        if (invalid6 || value6 == F.l_2.a) {
                            value6 = new NavigateAction(4, it);
                            $composer7.f0(value6);
                        }
                        w4.a_2 block7 = (w4.a_2) value6;
                        $composer7.p(false);
                        q.G_2.a(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(devicesModifier, false, null, null, block7, 7), smallSpacing, 6), rowArrangement, q.k_2.g(smallSpacing), 0, 0, null, N.g_2.b(1910584239, new SetupScreenContent(remaining, colors6, 5), $composer7), $composer7, 1573296, 56);
                    }
                    $composer7.p(false);
                    $composer7.p(true);
                }
                return j4.A_2.a;
            // Servers header row: a section title and a ping button, whose look depends on
            // ScreenState.loading.
            case 7:
                F.p_2 $composer8 = (F.p_2) p2;
                int $dirty8 = ((Number) p3).intValue();
                if ((($dirty8 & 17) == 16) && $composer8.B()) {
                    $composer8.Q();
                } else {
                    R.o_2 headerModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 4, 16, 0.0F, 10, 4);
                    q.c0_2 measurePolicy4 = b0_2.b(q.k_2.e, R.b_2.r, $composer8, 54);
                    int currentCompoundKeyHash4 = $composer8.P_3;
                    n0 compositionLocals4 = $composer8.m();
                    R.o_2 modifier4 = R.a_2.d($composer8, headerModifier);
                    q0.j_2 factory4 = q0.k_2.b;
                    $composer8.Z();
                    if ($composer8.O) {
                        $composer8.l(factory4);
                    } else {
                        $composer8.i0();
                    }
                    F.d_2.Y($composer8, measurePolicy4, q0.k_2.f);
                    F.d_2.Y($composer8, compositionLocals4, q0.k_2.e);
                    q0.i_2 setCompositeKeyHash4 = q0.k_2.g;
                    if ($composer8.O || !x4.k_2.a($composer8.L(), currentCompoundKeyHash4)) {
                        g4.a_2.p(currentCompoundKeyHash4, $composer8, currentCompoundKeyHash4, setCompositeKeyHash4);
                    }
                    F.d_2.Y($composer8, modifier4, q0.k_2.d);
                    $composer8.V(110396221);
                    TextStyles textStyles7 = (TextStyles) $composer8.k(VpnTheme.darkProvider);
                    $composer8.p(false);
                    app.theme.H_2 sectionStyle = textStyles7.section;
                    CrazyColors colors7 = (CrazyColors) this.first;
                    m0_2.b("Серверы", null, colors7.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sectionStyle, $composer8, 6, 0, 65530);
                    ScreenState state = (ScreenState) this.second;
                    // While loading, the label drops the leading symbol and a LabelText(colors7,
                    // 1) indicator is passed. Otherwise the symbol is shown and the indicator is
                    // null. The V(1695270246) group wraps the conditional creation.
                    String label2 = state.loading ? "Пинг" : "⚡ Пинг";
                    $composer8.V(1695270246);
                    N.b_2 pingIndicator = state.loading ? N.g_2.b(2092062091, new LabelText(colors7, 1), $composer8) : null;
                    $composer8.p(false);
                    // The same w4.a_2 from third is passed as the click handler in both loading
                    // states.
                    ButtonComposables.textButton(label2, null, 0L, 0L, (w4.a_2) this.third, pingIndicator, $composer8, 0, 14);
                    $composer8.p(true);
                }
                return j4.A_2.a;
            // Group header: a cached click action for the group and, only for groups with an id, a
            // second cached anchor action.
            case 8:
                F.p_2 $composer9 = (F.p_2) p2;
                int $dirty9 = ((Number) p3).intValue();
                if ((($dirty9 & 17) == 16) && $composer9.B()) {
                    $composer9.Q();
                } else {
                    $composer9.V(1695317684);
                    w4.c_2 it2 = (w4.c_2) this.second;
                    boolean invalid7 = $composer9.f(it2);
                    ServerGroup group = (ServerGroup) this.first;
                    // The bitwise | makes h(group) run even when f(it2) has already reported a
                    // change. UiActionHandler(it2, 17, group) is rebuilt when either input
                    // changed.
                    boolean changed = invalid7 | $composer9.h(group);
                    Object value7 = $composer9.L();
                    Object empty = F.l_2.a;
                    if (changed || value7 == empty) {
                        value7 = new UiActionHandler(it2, 17, group);
                        $composer9.f0(value7);
                    }
                    w4.a_2 block9 = (w4.a_2) value7;
                    $composer9.p(false);
                    $composer9.V(1695319222);
                    w4.a_2 anchorCallback;
                    // A null id yields a null anchor callback. Otherwise UiActionHandler(group,
                    // 18, selectionState) is rebuilt only when h(group) reports a change. The
                    // outer group is closed in both paths.
                    if (group.id == null) {
                        anchorCallback = null;
                    } else {
                        $composer9.V(634477037);
                        boolean groupChanged = $composer9.h(group);
                        Object value8 = $composer9.L();
                        if (groupChanged || value8 == empty) {
                            c0_2 selectionState2 = (c0_2) this.third;
                            value8 = new UiActionHandler(group, 18, selectionState2);
                            $composer9.f0(value8);
                        }
                        anchorCallback = (w4.a_2) value8;
                        $composer9.p(false);
                    }
                    $composer9.p(false);
                    DeviceScreens.GroupHeader(group, block9, anchorCallback, $composer9, 8);
                }
                return j4.A_2.a;
            // Account section: SettingsSection receives a title and an AppScreenContent holder
            // with selector 4, built from the account, the callback and the Context.
            case 9:
                F.p_2 $composer10 = (F.p_2) p2;
                int $dirty10 = ((Number) p3).intValue();
                if ((($dirty10 & 17) == 16) && $composer10.B()) {
                    $composer10.Q();
                } else {
                    SettingsAccount account = (SettingsAccount) this.first;
                    w4.c_2 onAction = (w4.c_2) this.second;
                    Context context = (Context) this.third;
                    SettingsScreensKt.SettingsSection("Аккаунт", N.g_2.b(2089214147, new AppScreenContent(account, onAction, context, 4), $composer10), $composer10, 54);
                }
                return j4.A_2.a;
            // Application section for any kind not listed above: AppScreenContent with selector 5
            // takes the account, the click handler and the colours in place of a Context.
            default:
                F.p_2 $composer11 = (F.p_2) p2;
                int $dirty11 = ((Number) p3).intValue();
                if ((($dirty11 & 17) == 16) && $composer11.B()) {
                    $composer11.Q();
                } else {
                    CrazyColors colors11 = (CrazyColors) this.third;
                    SettingsAccount account2 = (SettingsAccount) this.first;
                    w4.a_2 onClick = (w4.a_2) this.second;
                    SettingsScreensKt.SettingsSection("Приложение", N.g_2.b(-1004611806, new AppScreenContent(account2, onClick, colors11, 5), $composer11), $composer11, 54);
                }
                return j4.A_2.a;
        }
    }
}
