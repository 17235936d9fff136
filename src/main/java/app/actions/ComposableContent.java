/*
 * Draws one of eight small composable pieces, chosen by caseId, from two untyped inputs that each
 * case casts to its own types. The composer calls k with itself and a flags integer. Each case
 * first tests the low two bits of that integer together with composer.B(). If the test passes, the
 * case calls composer.Q() and draws nothing. Otherwise it reads its inputs and emits one of these:
 * a clickable image, a route label, a bank logo tile, an error line, group links, a state-driven
 * status label, an auto-connect switch or an update-row action. Every case returns j4.A_2.a.
 */
package app.actions;

import C.m0_2;

import app.auth2.EmailEntry;
import app.autostart.UpdateRow;
import app.blink.TextStyles;
import app.blink.CrazyColors;
import app.blink.VpnTheme;
import app.home.ServerGroup;
import app.payment.LoadSelectedItemJob;
import app.payment.SbpBank;
import app.payment.SbpRepository;
import app.sync.ValueForwarder;
import app.vpn.VpnSettings;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.ImageContent;
import app.vpn.ui.SettingsScreensKt;
import components.ModifierStyles;
import app.vpn.ui.VpnSettingsScreens;

import F.W0_2;
import F.c0_2;
import F.n0;

import Y.K_2;


import o0.G_2;

import app.theme.H_2;

public final class ComposableContent implements w4.e_2 {
    /**
     * Selects the branch in k. Values 0 to 6 pick the matching case, and any other value,
     * including a negative one, falls through to the update-row branch.
     */
    public final int caseId;

    /**
     * First input, cast per case: a c0_2 state in cases 0, 3, 4 and 5, a VpnSettings in cases 1
     * and 6, an SbpBank in case 2 and an UpdateRow in the default branch.
     */
    public final Object primary;

    /**
     * Second input, cast per case: a Y.g_2 image in case 0, CrazyColors in cases 1 and 5 and the
     * default branch, an SbpRepository in case 2, an EmailEntry in case 3, a ServerGroup in case 4
     * and a w4.c_2 callback in case 6.
     */
    public final Object secondary;

    public ComposableContent(Object primary, int caseId, Object secondary) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores its arguments crosswise: the content becomes secondary and the c0_2 state becomes
     * primary. That is the field where cases 0, 3, 4 and 5 read the state.
     */
    public ComposableContent(Object content, c0_2 state, int caseId) {
        this.caseId = caseId;
        this.secondary = content;
        this.primary = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F.p_2 composer;
        switch (this.caseId) {
            case 0:
                {
                    composer = (F.p_2) composerArg;
                    // Worked example: changedArg 2 gives 2 & 3 == 2, so if composer.B() is true
                    // the body is skipped through Q(). A changedArg of 0, 1 or 3 always runs the
                    // drawing branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        R.o_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Y.t_2.b,
                                K_2.a);
                        composer.V(-2142817716);
                        // The click action is created only when L() returns the F.l_2.a marker. It
                        // is then stored with f0, so later passes reuse the same StateResetAction
                        // instead of building a new one.
                        Object remembered = composer.L();
                        if (remembered == F.l_2.a) {
                            // Mode 1 is passed to StateResetAction together with the primary
                            // state, and this object becomes the click handler of the clickable
                            // modifier below.
                            remembered = new StateResetAction((c0_2) this.primary, 1);
                            composer.f0(remembered);
                        }
                        w4.a_2 onDismiss = (w4.a_2) remembered;
                        composer.p(false);
                        R.o_2 clickable = androidx.compose.foundation.a_2.f(background, false, null, null, onDismiss, 7);
                        G_2 boxMeasurePolicy = q.o_2.e(R.b_2.l, false);
                        int keyHash = composer.P_3;
                        n0 localMap = composer.m();
                        R.o_2 materialized = R.a_2.d(composer, clickable);
                        q0.l_2.e.getClass();
                        q0.j_2 constructor = q0.k_2.b;
                        // When composer.O is true, a node is built through the q0.k_2.b
                        // constructor; otherwise i0 is called. After either call, the measure
                        // policy, local map, key hash and modifier are written in that order.
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        F.d_2.Y(composer, boxMeasurePolicy, q0.k_2.f);
                        F.d_2.Y(composer, localMap, q0.k_2.e);
                        q0.i_2 setKeyHash = q0.k_2.g;
                        // The key hash is written only when composer.O is true or when x4.k_2.a
                        // reports that the value from L() differs from keyHash.
                        if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                            g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        F.d_2.Y(composer, materialized, q0.k_2.d);
                        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
                        R.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The image from secondary is drawn with fill-width scaling and a fixed
                        // description string.
                        ImageContent.image((Y.g_2) this.secondary,
                                "\u0418\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u043e\u0442 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438",
                                fillWidth, contentScale, composer, 25008, 232);
                        composer.p(true);
                    }
                    return j4.A_2.a;
                }
            case 1:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        // routeAll true selects the first fixed label and false selects the
                        // second. The text is drawn in secondary's accentSoft colour with the body
                        // style.
                        String label = ((VpnSettings) this.primary).routeAll ? "\u0412\u0441\u0451 \u0447\u0435\u0440\u0435\u0437 VPN"
                                : "\u0420\u0424 \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e";
                        composer.V(110396221);
                        // Text styles come from VpnTheme.darkProvider through composer.k. Case 5
                        // and the default branch repeat the same lookup.
                        TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                        composer.p(false);
                        H_2 bodyFlat = textStyles.body;
                        m0_2.b(label, null, ((CrazyColors) this.secondary).accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyFlat, composer, 0, 0, 65530);
                    }
                    return j4.A_2.a;
                }
            case 2:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        SbpBank sbpBank = (SbpBank) this.primary;
                        composer.V(1506482549);
                        // The loader is rebuilt when the bank (checked by f) or the repository
                        // (checked by h) reports a change, or when nothing is stored yet. The two
                        // results are joined with a non-short-circuit | so both checks always run.
                        boolean bankChanged = composer.f(sbpBank);
                        SbpRepository sbpRepository = (SbpRepository) this.secondary;
                        boolean inputsChanged = bankChanged | composer.h(sbpRepository);
                        Object remembered = composer.L();
                        if (inputsChanged || remembered == F.l_2.a) {
                            remembered = new LoadSelectedItemJob(sbpBank, sbpRepository, null);
                            composer.f0(remembered);
                        }
                        w4.e_2 logoLoader = (w4.e_2) remembered;
                        composer.p(false);
                        // F.d_2.R receives the bank's logoUrl and the loader. Its value is read
                        // below as a nullable Y.g_2, so the tile stays empty until a logo is
                        // present.
                        W0_2 logoState = F.d_2.R(sbpBank.logoUrl, logoLoader, composer, 6);
                        // The tile is sized 40 through c_2.i and shaped by
                        // ModifierStyles.withShape with v.e_2.a(10). It is filled with Y.t_2.c at
                        // 0.9F.
                        R.o_2 background = androidx.compose.foundation.a_2.b(ModifierStyles.withShape(
                                androidx.compose.foundation.layout.c_2.i(R.l_2.a, 40), v.e_2.a(10)),
                                Y.t_2.c(Y.t_2.c, 0.9F), K_2.a);
                        G_2 boxMeasurePolicy = q.o_2.e(R.b_2.h, false);
                        int keyHash = composer.P_3;
                        n0 localMap = composer.m();
                        R.o_2 materialized = R.a_2.d(composer, background);
                        q0.l_2.e.getClass();
                        q0.j_2 constructor = q0.k_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        F.d_2.Y(composer, boxMeasurePolicy, q0.k_2.f);
                        F.d_2.Y(composer, localMap, q0.k_2.e);
                        q0.i_2 setKeyHash = q0.k_2.g;
                        if (composer.O || !x4.k_2.a(composer.L(), keyHash)) {
                            g4.a_2.p(keyHash, composer, keyHash, setKeyHash);
                        }
                        F.d_2.Y(composer, materialized, q0.k_2.d);
                        Y.g_2 logo = (Y.g_2) logoState.getValue();
                        composer.V(-1660489431);
                        // While the state holds null, the box is emitted with no child. When a
                        // logo is present, it is inset by 4 through b_2.e.
                        if (logo != null) {
                            ImageContent.image(logo, null,
                                    androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.c, 4),
                                    null, composer, 432, 248);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return j4.A_2.a;
                }
            case 3:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        String str = (String) ((c0_2) this.primary).getValue();
                        // The primary state's string takes precedence, and EmailEntry.error is
                        // used only when that string is null. Example: state null and error set
                        // shows the error; both null draws no text at all.
                        String text = str == null ? ((EmailEntry) this.secondary).error : str;
                        if (text != null) {
                            m0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 131070);
                        }
                    }
                    return j4.A_2.a;
                }
            case 4:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.V(-1047162510);
                        Object remembered = composer.L();
                        if (remembered == F.l_2.a) {
                            // Mode 2 of StateResetAction on the primary state is built once and
                            // kept. It is then passed to GroupLinks as the action for the
                            // ServerGroup in secondary.
                            remembered = new StateResetAction((c0_2) this.primary, 2);
                            composer.f0(remembered);
                        }
                        w4.a_2 onOpen = (w4.a_2) remembered;
                        composer.p(false);
                        DeviceScreens.GroupLinks((ServerGroup) this.secondary, onOpen, composer, 56);
                    }
                    return j4.A_2.a;
                }
            case 5:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        c0_2 mutableState = (c0_2) this.primary;
                        // The label comes from VpnSettingsScreens.readBoolean, while the style and
                        // colour read getValue directly. All of them read the same c0_2.
                        String label = VpnSettingsScreens.readBoolean(mutableState) ? "\u2713"
                                : "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c";
                        H_2 textStyle;
                        // True selects the section style and the success colour. False selects the
                        // caption style and the accentSoft colour.
                        if ((Boolean) mutableState.getValue()) {
                            composer.V(761946778);
                            composer.V(110396221);
                            TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                            composer.p(false);
                            textStyle = textStyles.section;
                        } else {
                            composer.V(761947546);
                            composer.V(110396221);
                            TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                            composer.p(false);
                            textStyle = textStyles.caption;
                        }
                        composer.p(false);
                        boolean granted = (Boolean) mutableState.getValue();
                        CrazyColors colors = (CrazyColors) this.secondary;
                        m0_2.b(label, null, granted ? colors.success : colors.accentSoft, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return j4.A_2.a;
                }
            case 6:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        boolean autoConnect = ((VpnSettings) this.primary).autoConnect;
                        composer.V(345243082);
                        w4.c_2 onChange = (w4.c_2) this.secondary;
                        boolean changed = composer.f(onChange);
                        Object remembered = composer.L();
                        // The ValueForwarder wrapping onChange is kept until composer.f reports
                        // that onChange itself changed. Until then, SettingsSwitch receives the
                        // same instance on each pass.
                        if (changed || remembered == F.l_2.a) {
                            remembered = new ValueForwarder(1, onChange);
                            composer.f0(remembered);
                        }
                        w4.c_2 forwarder = (w4.c_2) remembered;
                        composer.p(false);
                        SettingsScreensKt.SettingsSwitch(autoConnect, forwarder, composer, 0);
                    }
                    return j4.A_2.a;
                }
            default:
                {
                    composer = (F.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        UpdateRow updateRow = (UpdateRow) this.primary;
                        boolean busy = updateRow.busy;
                        CrazyColors colors = (CrazyColors) this.secondary;
                        // busy takes precedence over everything and shows a progress indicator of
                        // size 18 in accentSoft. Otherwise, a non-null action with highlight
                        // becomes a text button using accent, the text colour and onClick. A
                        // non-null action without highlight becomes caption text, and a null
                        // action draws nothing.
                        if (busy) {
                            composer.V(345371690);
                            ButtonComposables.progressIndicator(18, colors.accentSoft, composer, 6, 0);
                            composer.p(false);
                        } else {
                            String action = updateRow.action;
                            if (action != null && updateRow.highlight) {
                                composer.V(2116749775);
                                ButtonComposables.textButton(updateRow.action, null, colors.accent, colors.text, updateRow.onClick,
                                        null, composer, 0, 34);
                                composer.p(false);
                            } else if (action != null) {
                                composer.V(2116894979);
                                composer.V(110396221);
                                TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                                composer.p(false);
                                H_2 caption = textStyles.caption;
                                m0_2.b(updateRow.action, null, colors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, caption, composer, 0, 0, 65530);
                                composer.p(false);
                            } else {
                                // V and p are still called here with nothing between them, as in
                                // the other branches.
                                composer.V(2116991048);
                                composer.p(false);
                            }
                        }
                    }
                    return j4.A_2.a;
                }
        }
    }
}
