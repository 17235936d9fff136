/*
 * Builds the settings UI in Compose, plus a few helpers. SettingsScreen keeps a remembered page
 * value and shows the app list, the support report screen or SettingsContent. SettingsContent
 * passes a LazyListState and a SettingsLazyColumn block to e3_2.a, and the row, section, switch,
 * chip and chevron composables are the pieces such lists are built from. Each composable with
 * parameters packs every argument into a three-bit slot of a dirty mask, starting at bit 1. When
 * the mask shows no change and composer.B() returns true, the body is replaced by composer.Q(); in
 * every case composer.t()'s scope is then given a way to call the function again. The other static
 * methods check that a decoder or encoder is the JSON kind, build a Russian count label and test
 * whether a package is installed.
 */
package app.vpn.ui;

import android.content.Context;
import T2.q4_2;
import T2.o5_2;
import T2.e3_2;
import app.blink.AppIcons;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Abstract and holding only static members, so it is never instantiated directly and every entry
 * point is called through the class name.
 */
public abstract class SettingsScreensKt {
    /**
     * Draws an account row: a 48-sized box with the user icon, then a title above a subtitle, and
     * a 48-sized sign-out box at the end only when onLogout is non-null. Argument slots follow the
     * parameter order title, subtitle, onClick, onLogout, at masks 0x6, 0x30, 0x180 and 0xc00.
     */
    public static final void AccountRow(String title, String subtitle, w4.a_2 onClick, w4.a_2 onLogout,
            F.p_2 composer, int changed) {
        composer.X(1729548355);
        int dirty;
        // A slot is compared only when the caller left its bits at zero; title then gives 4 when
        // composer.f(title) returns true and 2 otherwise, and nonzero caller bits are kept
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Lambdas are compared with composer.h and the strings with composer.f. onLogout fills the
        // fourth slot with 2048 or 1024.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.h(onLogout) ? 2048 : 1024) : dirty;
        // The mask 0x493 (1171) keeps bit 0 plus the lower value of each slot. Worked example:
        // slots reading 2, 16, 128 and 1024 sum to 1170 with bit 0 clear, which matches, and only
        // then can composer.B() route to composer.Q().
        if ((flags & 0x493) == 1170 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            // Colors are read from VpnTheme.lightProvider inside a V/p(false) pair. The same
            // bracketed read opens every drawing composable in this file.
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            R.l_2 modifier = R.l_2.a;
            R.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            float large = 14;
            float small = 6;
            // large (14) goes in the first padding argument and small (6) in the other three. Both
            // values are reused below, for the inner row's spacing and its padding.
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, large, small, small, small);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.a, centerVertically, composer, 48);
            // The node sequence that starts here recurs for every row, column and box in this
            // file. It reads the current hash and locals, builds the modifier and calls Z. It then
            // calls l(constructor) when composer.O is true and i0 otherwise, and finally applies
            // policy, locals, hash and modifier through F.d_2.Y. In this file each Z is paired
            // with a later p(true).
            int rowHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 constructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setHash = q0.k_2.g;
            // The hash setter runs when a node is being created, and otherwise only when
            // composer.L() no longer equals rowHash. An unchanged hash is therefore not written
            // again.
            if (composer.O || !x4.k_2.a(composer.L(), rowHash)) {
                g4.a_2.p(rowHash, composer, rowHash, setHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            R.o_2 clipped = q4_2.a(q.d0_2.a(), v.e_2.a(16));
            R.o_2 clickModifier;
            // With a null onClick the inner row keeps the plain modifier, so no click handling is
            // attached. With a lambda, the same clickable call that SettingsItem uses is built
            // with x0.f_2(0).
            if (onClick != null) {
                clickModifier = androidx.compose.foundation.a_2.f(modifier, false, null, new x0.f_2(0), onClick, 3);
            } else {
                clickModifier = modifier;
            }
            R.o_2 innerModifier = androidx.compose.foundation.layout.b_2.g(clipped.e(clickModifier), 0.0F, small, 1);
            q.c0_2 innerPolicy = q.b0_2.b(q.k_2.g(large), centerVertically, composer, 54);
            int innerHash = composer.P_3;
            F.n0 innerLocals = composer.m();
            R.o_2 innerMaterialized = R.a_2.d(composer, innerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, innerPolicy, setMeasurePolicy);
            F.d_2.Y(composer, innerLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), innerHash)) {
                g4.a_2.p(innerHash, composer, innerHash, setHash);
            }
            F.d_2.Y(composer, innerMaterialized, setModifier);
            // iconBoxSize is shared by the icon box and the sign-out box, so both ends of the row
            // get the same 48 footprint.
            float iconBoxSize = 48;
            R.o_2 iconBoxModifier = androidx.compose.foundation.a_2.b(q4_2.a(androidx.compose.foundation.layout.c_2.i(modifier, iconBoxSize),
                    v.e_2.a), colors.surfaceRaised, Y.K_2.a);
            R.g_2 center = R.b_2.l;
            o0.G_2 iconBoxPolicy = q.o_2.e(center, false);
            int iconBoxHash = composer.P_3;
            F.n0 iconBoxLocals = composer.m();
            R.o_2 iconBoxMaterialized = R.a_2.d(composer, iconBoxModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, iconBoxPolicy, setMeasurePolicy);
            F.d_2.Y(composer, iconBoxLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), iconBoxHash)) {
                g4.a_2.p(iconBoxHash, composer, iconBoxHash, setHash);
            }
            F.d_2.Y(composer, iconBoxMaterialized, setModifier);
            // The user icon is drawn at 24 inside the 48 box, has a null content description and
            // is tinted colors.textMuted.
            C.u_2.a(AppIcons.user, null, androidx.compose.foundation.layout.c_2.i(modifier, 24), colors.textMuted, composer, 432);
            // Closes the icon box, so the column that follows becomes the icon box's sibling
            // inside the inner row.
            composer.p(true);
            // Title and subtitle column
            R.o_2 columnModifier = q.d0_2.a();
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnHash)) {
                g4.a_2.p(columnHash, composer, columnHash, setHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(110396221);
            F.X0_2 localTypography = VpnTheme.darkProvider;
            TextStyles typography = (TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 titleStyle = typography.body;
            // The title uses typography.body in colors.text. flags & 0xe hands the title's slot
            // bits unchanged to the text call's first slot.
            C.m0_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    flags & 0xe, 3120, 55290);
            composer.V(110396221);
            TextStyles subtitleTypography = (TextStyles) composer.k(localTypography);
            composer.p(false);
            app.theme.H_2 subtitleStyle = subtitleTypography.caption;
            // flags >> 3 & 0xe moves subtitle's slot down to the first slot, because subtitle is
            // the text argument of this call. Worked example: subtitle bits 32 become 4.
            C.m0_2.b(subtitle, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, subtitleStyle,
                    composer, flags >> 3 & 0xe, 3120, 55290);
            // These two p(true) calls close the text column and then the inner row, in reverse of
            // the order they were opened.
            composer.p(true);
            composer.p(true);
            composer.V(1636573826);
            // The sign-out box sits inside a V/p(false) group whether or not onLogout is null, so
            // the group exists in both cases and only its contents differ.
            if (onLogout != null) {
                R.o_2 logoutModifier = androidx.compose.foundation.a_2.f(q4_2.a(androidx.compose.foundation.layout.c_2.i(modifier, iconBoxSize),
                        v.e_2.a(12)), false, null, new x0.f_2(0), onLogout, 3);
                o0.G_2 logoutPolicy = q.o_2.e(center, false);
                int logoutHash = composer.P_3;
                F.n0 logoutLocals = composer.m();
                R.o_2 logoutMaterialized = R.a_2.d(composer, logoutModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, logoutPolicy, setMeasurePolicy);
                F.d_2.Y(composer, logoutLocals, setLocals);
                if (composer.O || !x4.k_2.a(composer.L(), logoutHash)) {
                    g4.a_2.p(logoutHash, composer, logoutHash, setHash);
                }
                F.d_2.Y(composer, logoutMaterialized, setModifier);
                // Unlike the user icon, the sign-out icon is drawn at 22 and carries a content
                // description.
                C.u_2.a(AppIcons.signOut, "Выйти из аккаунта", androidx.compose.foundation.layout.c_2.i(modifier, 22), colors.textMuted,
                        composer, 432);
                composer.p(true);
            }
            // p(false) closes the group around the onLogout check, and p(true) closes the outer
            // row.
            composer.p(false);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // Passes the raw changed value, together with all four arguments and the tag 6, to
            // ComposableInvoker. The other composables here instead call themselves again with
            // changed | 1.
            scope.d = new app.actions.ComposableInvoker(title, subtitle, onClick, onLogout, changed, 6);
        }
    }

    /**
     * Draws a single "›" in colors.textMuted. With no parameters, the body is skipped only when changed is
     * 0 and B returns true.
     */
    public static final void Chevron(int changed, F.p_2 composer) {
        composer.X(-1895055513);
        if (changed == 0 && composer.B()) {
            composer.Q();
        } else {
            composer.V(110396221);
            TextStyles typography = (TextStyles) composer.k(VpnTheme.darkProvider);
            composer.p(false);
            // The chevron uses the section text style rather than body, with the 6 below passed as
            // its slot flags.
            app.theme.H_2 style = typography.section;
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            C.m0_2.b("›", null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0,
                    65530);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // The restart lambda ignores its int argument and calls Chevron again with changed |
            // 1, passed through F.d_2.b0.
            scope.d = (c, i) -> { Chevron(F.d_2.b0(changed | 1), (F.p_2) c); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Selectable chip. When selected it uses colors.accent and colors.text; otherwise it uses colors.text
     * passed through Y.t_2.c with 0.08 and 0.7.
     */
    public static final void ChoiceChip(String label, boolean selected, w4.a_2 onClick, F.p_2 composer, int changed) {
        x4.k_2.e(onClick, "onClick");
        composer.X(795144894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the lower value of the three slots. A match needs 146 (2 + 16 + 128),
        // meaning no argument was reported changed.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            // dirty & 0xe keeps label in slot 0, and dirty << 6 & 0xe000 moves onClick from slot 2
            // to slot 4, which is its position in textButton. selected gets no slot there because
            // it only picks the colors. Worked example: onClick bits 256 become 16384.
            ButtonComposables.textButton(label, null, selected ? colors.accent : Y.t_2.c(colors.text, 0.08F), selected ? colors.text : Y.t_2.c(colors.text, 0.7F),
                    onClick, null, composer, dirty & 0xe | dirty << 6 & 0xe000, 34);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            // ElementLambda receives the original arguments, changed and the tag 1.
            scope.d = new app.autostart.ElementLambda(label, selected, onClick, changed, 1);
        }
    }

    /**
     * Builds a C.e0_2 color set from app colors: accent, text, textMuted, text at 0.12 alpha, and
     * Y.t_2.f in three places. Colors read from C.m_2 are used for the disabled states. checked
     * and onChange are passed straight to the switch call.
     */
    public static final void SettingsSwitch(boolean checked, kotlin.jvm.functions.Function1 onChange, F.p_2 composer, int changed) {
        x4.k_2.e(onChange, "onChange");
        composer.X(1700015760);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the lower value of both slots. A match needs 18 (2 + 16).
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            long checkedTrack = colors.accent;
            long thumb = colors.text;
            long uncheckedTrack = Y.t_2.c(thumb, 0.12F);
            long transparent = Y.t_2.f;
            float switchDefault = E.i_2.a;
            long checkedIcon = C.m_2.b(11, composer);
            long uncheckedIcon = C.m_2.b(39, composer);
            long disabledThumbBase = Y.t_2.c(C.m_2.b(35, composer), 1.0F);
            F.X0_2 localScheme = C.m_2.a;
            // Each disabled color passes a C.m_2 color, scaled by Y.t_2.c, to Y.K_2.l together
            // with field p of the scheme read through localScheme. The scheme is read again with
            // composer.k for each color.
            long disabledCheckedThumb = Y.K_2.l(disabledThumbBase, ((C.k_2) composer.k(localScheme)).p);
            long disabledCheckedTrack = Y.K_2.l(Y.t_2.c(C.m_2.b(18, composer), 0.12F), ((C.k_2) composer.k(localScheme)).p);
            long disabledCheckedIcon = Y.K_2.l(Y.t_2.c(C.m_2.b(18, composer), 0.38F), ((C.k_2) composer.k(localScheme)).p);
            long disabledUncheckedThumb = Y.K_2.l(Y.t_2.c(C.m_2.b(18, composer), 0.38F), ((C.k_2) composer.k(localScheme)).p);
            long disabledUncheckedTrack = Y.K_2.l(Y.t_2.c(C.m_2.b(39, composer), 0.12F), ((C.k_2) composer.k(localScheme)).p);
            long disabledUncheckedBorder = Y.K_2.l(Y.t_2.c(C.m_2.b(18, composer), 0.12F), ((C.k_2) composer.k(localScheme)).p);
            long disabledUncheckedIcon = Y.K_2.l(Y.t_2.c(C.m_2.b(39, composer), 0.38F), ((C.k_2) composer.k(localScheme)).p);
            // dirty & 0x7e passes both slots (bits 1 to 6) as they are, because checked and
            // onChange are also the first two arguments of this call.
            androidx.compose.material3.a_2.a(checked, onChange, null, null, false,
                    new C.e0_2(thumb, checkedTrack, transparent, checkedIcon, colors.textMuted, uncheckedTrack, transparent,
                            uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                            disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon),
                    null, composer, dirty & 0x7e);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = (c, i) -> { SettingsSwitch(checked, onChange, (F.p_2) c, F.d_2.b0(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Draws an optional title above a card whose children come from content. The outer column uses
     * q.k_2.g(8) as its arrangement; the card column uses q.k_2.c.
     */
    public static final void SettingsSection(String title, N.b_2 content, F.p_2 composer, int changed) {
        composer.X(-1404387859);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is compared with composer.h into slot 1, giving 32 or 16, unless the caller
        // already set those bits.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty;
        if ((flags & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            R.l_2 modifier = R.l_2.a;
            R.o_2 columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 16, 0.0F, 0.0F, 13);
            q.g_2 spacing = q.k_2.g(8);
            R.e_2 start = R.b_2.t;
            q.u_2 columnPolicy = q.s_2.a(spacing, start, composer, 6);
            int columnHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, columnModifier);
            q0.l_2.e.getClass();
            q0.j_2 constructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, columnLocals, setLocals);
            q0.i_2 setHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), columnHash)) {
                g4.a_2.p(columnHash, composer, columnHash, setHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(1420094746);
            // A null title leaves this V group empty, so only the card is emitted.
            if (title != null) {
                composer.V(110396221);
                TextStyles typography = (TextStyles) composer.k(VpnTheme.darkProvider);
                composer.p(false);
                app.theme.H_2 titleStyle = typography.section;
                long titleColor = colors.text;
                // The title gets its own padding modifier with 4 as the first value, separate from
                // the column's top padding of 16.
                C.m0_2.b(title, androidx.compose.foundation.layout.b_2.i(modifier, 4, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
            }
            composer.p(false);
            // The card starts from c_2.a, is shaped by v.e_2.a(20), is filled with colors.card and
            // is padded with 4.
            R.o_2 cardModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(q4_2.a(androidx.compose.foundation.layout.c_2.a,
                    v.e_2.a(20)), colors.card, Y.K_2.a), 0.0F, 4, 1);
            q.u_2 cardPolicy = q.s_2.a(q.k_2.c, start, composer, 0);
            int cardHash = composer.P_3;
            F.n0 cardLocals = composer.m();
            R.o_2 cardMaterialized = R.a_2.d(composer, cardModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, cardPolicy, setMeasurePolicy);
            F.d_2.Y(composer, cardLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), cardHash)) {
                g4.a_2.p(cardHash, composer, cardHash, setHash);
            }
            F.d_2.Y(composer, cardMaterialized, setModifier);
            // content runs while the card column is open, so everything it emits becomes a child
            // of the card. flags >> 3 & 0xe moves its slot from position 1 to position 0; worked
            // example: 32 becomes 4.
            content.k(composer, flags >> 3 & 0xe);
            // Closes the card column first and then the outer column.
            composer.p(true);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = (c, i) -> { SettingsSection(title, content, (F.p_2) c, F.d_2.b0(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Draws a settings row with a title, an optional subtitle and trailing content. The row is
     * clickable only when onClick is non-null and gets a colors.accent background at 0.16 alpha
     * when highlighted. Bits 8 and 0x10 of defaults mark highlighted and adaptive as omitted; both
     * then become false.
     */
    public static final void SettingsItem(String title, String subtitle, w4.a_2 onClick, boolean highlighted,
            boolean adaptive, N.b_2 trailing, F.p_2 composer, int changed, int defaults) {
        x4.k_2.e(title, "title");
        composer.X(561578795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // When highlighted is defaulted, its slot is set to 0xc00 without any comparison, and the
        // body later overwrites the value with false. Worked example: defaults = 8 makes
        // highlighted false whatever the caller passed.
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        int adaptiveDefault = defaults & 0x10;
        if (adaptiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(adaptive) ? 16384 : 8192;
        }
        // trailing is the sixth parameter, so its slot is 0x30000 and composer.h gives 131072 or
        // 65536.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(trailing) ? 131072 : 65536) : dirty;
        // 0x12493 is bit 0 plus the lower value of all six slots. Worked example: 2 + 16 + 128 +
        // 1024 + 8192 + 65536 = 74898 is the value that matches.
        if ((flags & 0x12493) == 74898 && composer.B()) {
            composer.Q();
        } else {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (adaptiveDefault != 0) {
                adaptive = false;
            }
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            composer.V(-1023152660);
            // With large font scales the trailing content moves below the text
            int stackTrailing;
            // Worked example: fontScale 1.3 keeps the trailing content inline, while 1.5 or more
            // with adaptive true stacks it. With adaptive false, && stops before composer.k, so
            // the density is never read.
            if (adaptive && ((androidx.compose.ui.unit.Density) composer.k(r0.f0_2.f)).getFontScale() >= 1.5F) {
                stackTrailing = 1;
            } else {
                stackTrailing = 0;
            }
            composer.p(false);
            R.l_2 modifier = R.l_2.a;
            // When highlighted is false the plain modifier takes the place of the tinted shape, so
            // no background is drawn. c_2.f with 60 and 2 wraps whichever one was chosen.
            R.o_2 background = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a.e(highlighted
                    ? androidx.compose.foundation.a_2.b(q4_2.a(modifier, v.e_2.a(16)), Y.t_2.c(colors.accent, 0.16F), Y.K_2.a) : modifier),
                    60, 0.0F, 2);
            R.o_2 clickModifier;
            if (onClick != null) {
                clickModifier = androidx.compose.foundation.a_2.f(modifier, false, null, new x0.f_2(0), onClick, 3);
            } else {
                clickModifier = modifier;
            }
            R.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(background.e(clickModifier), 14, 8);
            R.f_2 centerVertically = R.b_2.r;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.g(12), centerVertically, composer, 54);
            int rowHash = composer.P_3;
            F.n0 rowLocals = composer.m();
            R.o_2 rowMaterialized = R.a_2.d(composer, rowModifier);
            q0.l_2.e.getClass();
            q0.j_2 constructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            q0.i_2 setLocals = q0.k_2.e;
            F.d_2.Y(composer, rowLocals, setLocals);
            q0.i_2 setHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), rowHash)) {
                g4.a_2.p(rowHash, composer, rowHash, setHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, rowMaterialized, setModifier);
            // The text column opened here stays open until after the stacked trailing box, so when
            // stacking is on the trailing content becomes the column's last child.
            R.o_2 columnModifier = q.d0_2.a();
            q.u_2 columnPolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
            int columnHash = composer.P_3;
            F.n0 columnLocals = composer.m();
            R.o_2 columnMaterialized = R.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, columnPolicy, setMeasurePolicy);
            F.d_2.Y(composer, columnLocals, setLocals);
            if (composer.O || !x4.k_2.a(composer.L(), columnHash)) {
                g4.a_2.p(columnHash, composer, columnHash, setHash);
            }
            F.d_2.Y(composer, columnMaterialized, setModifier);
            composer.V(110396221);
            TextStyles typography = (TextStyles) composer.k(VpnTheme.darkProvider);
            composer.p(false);
            app.theme.H_2 titleStyle = typography.body;
            Object localeListField = G0.b_2.j;
            // Splits the locale tags, trims them and builds the title's locale list
            String[] delimiters = {","};
            String delimiter = delimiters[0];
            List parts;
            if (delimiter.length() == 0) {
                F4.p_2.K(0);
                List delimiterList = k4.k_2.f(delimiters);
                F4.x_2 matcher = new F4.x_2(1, delimiterList, false);
                F4.c_2 ranges = new F4.c_2("ru", 0, 0, matcher);
                E4.o_2 rangeSequence = new E4.o_2(0, ranges);
                int capacity = k4.n_2.m(rangeSequence, 10);
                ArrayList pieces = new ArrayList<>(capacity);
                parts = pieces;
                Iterator iterator = rangeSequence.iterator();
                while (true) {
                    F4.b_2 rangeIterator = (F4.b_2) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) rangeIterator.next();
                    x4.k_2.e(range, "range");
                    int end = range.getLast() + 1;
                    pieces.add("ru".subSequence(range.getFirst(), end).toString());
                }
            } else {
                // With a non-empty delimiter, F4.p_2.L splits the tag string "ru" on ",". The
                // resulting parts feed the trimming loop below.
                parts = F4.p_2.L(0, "ru", delimiter, false);
            }
            int partsSize = parts.size();
            ArrayList trimmed = new ArrayList<>(partsSize);
            int partsCount = parts.size();
            for (int index = 0; index < partsCount; index++) {
                // Each part goes through F4.p_2.X before becoming a G0.a_2. Spaces around a comma
                // therefore do not reach the locale tags.
                trimmed.add(F4.p_2.X((String) parts.get(index)).toString());
            }
            int trimmedSize = trimmed.size();
            ArrayList locales = new ArrayList<>(trimmedSize);
            int trimmedCount = trimmed.size();
            for (int index = 0; index < trimmedCount; index++) {
                String tag = (String) trimmed.get(index);
                locales.add(new G0.a_2(tag));
            }
            // The copy keeps titleStyle apart from the given arguments, among them the new G0.b_2
            // built from locales.
            app.theme.H_2 localizedTitleStyle = app.theme.H_2.a(titleStyle, 0L, 0L, null, null, null, 0L, new G0.b_2(locales), 0L, null,
                    null, 2, 12581887);
            C.m0_2.b(title, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    localizedTitleStyle, composer, flags & 0xe, 3120, 55290);
            composer.V(-40226137);
            // The subtitle is drawn only when it is neither null nor empty. AccountRow, by
            // contrast, always draws its subtitle.
            if (subtitle != null && subtitle.length() != 0) {
                composer.V(110396221);
                TextStyles subtitleTypography = (TextStyles) composer.k(VpnTheme.darkProvider);
                composer.p(false);
                app.theme.H_2 subtitleStyle = subtitleTypography.caption;
                C.m0_2.b(subtitle, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null,
                        subtitleStyle, composer, flags >> 3 & 0xe, 3120, 55290);
            }
            composer.p(false);
            composer.V(-40217286);
            // In the stacked case, trailing sits in a box with top padding 6 inside the text
            // column. flags >> 15 & 0xe moves its slot from 0x70000 to 0xe; worked example: 131072
            // becomes 4.
            if (stackTrailing != 0) {
                R.o_2 trailingModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                o0.G_2 boxPolicy = q.o_2.e(R.b_2.h, false);
                int boxHash = composer.P_3;
                F.n0 boxLocals = composer.m();
                R.o_2 boxMaterialized = R.a_2.d(composer, trailingModifier);
                q0.l_2.e.getClass();
                q0.j_2 boxConstructor = q0.k_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(boxConstructor);
                } else {
                    composer.i0();
                }
                F.d_2.Y(composer, boxPolicy, q0.k_2.f);
                F.d_2.Y(composer, boxLocals, q0.k_2.e);
                q0.i_2 boxSetHash = q0.k_2.g;
                if (composer.O || !x4.k_2.a(composer.L(), boxHash)) {
                    g4.a_2.p(boxHash, composer, boxHash, boxSetHash);
                }
                F.d_2.Y(composer, boxMaterialized, q0.k_2.d);
                trailing.k(composer, flags >> 15 & 0xe);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.V(82584726);
            // In the inline case, trailing is called after the column closes, so it follows the
            // text in the row. For any value of stackTrailing exactly one of the two trailing
            // calls runs.
            if (stackTrailing == 0) {
                trailing.k(composer, flags >> 15 & 0xe);
            }
            composer.p(false);
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.autostart.AccountScreenAction(title, subtitle, onClick, highlighted, adaptive, trailing, changed, defaults);
        }
    }

    /**
     * Shows the app list when the remembered page holds "apps", the support report screen when it
     * holds "report", and the main settings list for any other value, including the initial null.
     * Sub-pages return to the list by setting page back to null, and the list opens them by
     * setting the page names.
     */
    public static final void SettingsScreen(app.vpn.VpnSettings vpn, app.autostart.SettingsAccount account, w4.c_2 onChange, w4.c_2 onOpenLink,
            app.sync.ReportSender reporter, w4.a_2 onBack, boolean scrollRequested, F.p_2 composer, int changed, int defaults) {
        x4.k_2.e(vpn, "vpn");
        x4.k_2.e(onChange, "onChange");
        x4.k_2.e(onOpenLink, "onOpenLink");
        x4.k_2.e(reporter, "reporter");
        x4.k_2.e(onBack, "onBack");
        composer.X(45554535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vpn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(account) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenLink) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // reporter is compared with composer.f unless bit 0x8000 of changed is set, in which
            // case composer.h is used.
            dirty |= ((0x8000 & changed) == 0 ? composer.f(reporter) : composer.h(reporter)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        // scrollRequested is the seventh parameter, so its default bit is 0x40. When that bit is
        // set, its slot gets 0x180000 and the value is replaced by false.
        int scrollDefault = defaults & 0x40;
        if (scrollDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.g(scrollRequested) ? 1048576 : 524288;
        }
        // 0x92493 (599187) is bit 0 plus the lower value of all seven slots. 599186 is the same
        // value without bit 0.
        if ((0x92493 & dirty) == 599186 && composer.B()) {
            composer.Q();
        } else {
            if (scrollDefault != 0) {
                scrollRequested = false;
            }
            // Current sub-page: null for the main list, "apps" or "report"
            composer.V(-1171672801);
            // The page state is created only when L() returns F.l_2.a and is then stored with f0.
            // Later passes read the same object back, so the chosen page is kept between
            // compositions.
            Object pageState = composer.L();
            Object empty = F.l_2.a;
            if (pageState == empty) {
                pageState = F.d_2.O(null, F.W_2.m);
                composer.f0(pageState);
            }
            F.c0_2 page = (F.c0_2) pageState;
            composer.p(false);
            composer.V(-1171670908);
            int invalidFlag = 1;
            // The back handler is rebuilt only when onBack's slot reads 131072, so the new onBack
            // is captured. Otherwise the stored StateToggleAction, which holds onBack and page, is
            // reused.
            int backChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object backHandler = composer.L();
            if (backChanged != 0 || backHandler == empty) {
                backHandler = new app.device.ui.StateToggleAction(onBack, page, 4);
                composer.f0(backHandler);
            }
            w4.a_2 handleBack = (w4.a_2) backHandler;
            composer.p(false);
            o5_2.a(false, handleBack, composer, 0, 1);
            String value = (String) page.getValue();
            if (x4.k_2.a(value, "apps")) {
                composer.V(-1171668139);
                composer.V(-1171664988);
                Object closeApps = composer.L();
                if (closeApps == empty) {
                    // The closing lambdas capture only page, which keeps the same object for the
                    // composable's lifetime. They are therefore built once and never replaced.
                    closeApps = (w4.a_2) () -> { page.setValue(null); return kotlin.Unit.INSTANCE; };
                    composer.f0(closeApps);
                }
                w4.a_2 onCloseApps = (w4.a_2) closeApps;
                composer.p(false);
                // vpn keeps slot 0, dirty >> 3 & 0x70 moves onChange from slot 2 to slot 1, and
                // 0x180 fills slot 2 for the remembered close lambda.
                AppsScreens.AppsScreen(vpn, onChange, onCloseApps, false, composer, dirty & 0xe | 0x180 | dirty >> 3 & 0x70, 8);
                composer.p(false);
            } else if (x4.k_2.a(value, "report")) {
                composer.V(-1171663340);
                composer.V(-1171661405);
                // Only onOpenLink's slot reading 2048 rebuilds the NavigateAction that wraps it
                // with the tag 10; otherwise the stored action is reused.
                int linkChanged = (dirty & 0x1c00) != 2048 ? 0 : invalidFlag;
                Object openLink = composer.L();
                if (linkChanged != 0 || openLink == empty) {
                    openLink = new app.device.ui.NavigateAction(10, onOpenLink);
                    composer.f0(openLink);
                }
                w4.a_2 openLinkAction = (w4.a_2) openLink;
                Object closeReport = A.m_2.d(-1171659228, composer, false);
                if (closeReport == empty) {
                    closeReport = (w4.a_2) () -> { page.setValue(null); return kotlin.Unit.INSTANCE; };
                    composer.f0(closeReport);
                }
                w4.a_2 onCloseReport = (w4.a_2) closeReport;
                composer.p(false);
                // dirty >> 12 & 0xe moves reporter's slot from 0xe000 to slot 0, and 0x180 fills
                // slot 2 for onCloseReport.
                SupportScreen.SupportErrorScreen(reporter, openLinkAction, onCloseReport, composer, dirty >> 12 & 0xe | 0x180);
                composer.p(false);
            } else {
                composer.V(-1171657656);
                composer.V(-1171655002);
                Object openApps = composer.L();
                if (openApps == empty) {
                    openApps = (w4.a_2) () -> { page.setValue("apps"); return kotlin.Unit.INSTANCE; };
                    composer.f0(openApps);
                }
                w4.a_2 onOpenApps = (w4.a_2) openApps;
                Object send = A.m_2.d(-1171653912, composer, false);
                if (send == empty) {
                    send = (w4.a_2) () -> { page.setValue("report"); return kotlin.Unit.INSTANCE; };
                    composer.f0(send);
                }
                w4.a_2 onSend = (w4.a_2) send;
                composer.p(false);
                int shifted = dirty << 3;
                // SettingsContent takes two extra callbacks before onBack, so dirty << 3 shifts
                // onBack from slot 5 to slot 6 and scrollRequested from slot 6 to slot 7. 0x36000
                // fills slots 4 and 5 for the remembered onOpenApps and onSend; the first four
                // slots pass unchanged.
                SettingsContent(vpn, account, onChange, onOpenLink, onOpenApps, onSend, onBack, scrollRequested, composer,
                        dirty & 0xe | 0x36000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x380000 & shifted
                                | shifted & 0x1c00000);
                composer.p(false);
            }
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = new app.autostart.AccountScreenBody(vpn, account, onChange, onOpenLink, reporter, onBack, scrollRequested, changed, defaults);
        }
    }

    /**
     * Reads colors and the Android Context, and sets up a scroll job and an app-count loader whose
     * result goes into the status state. It then passes list content built by SettingsLazyColumn
     * to e3_2.a inside a full-size box filled with colors.background.
     */
    public static final void SettingsContent(app.vpn.VpnSettings vpn, app.autostart.SettingsAccount account, w4.c_2 onChange, w4.c_2 onOpenLink,
            w4.a_2 onOpenApps, w4.a_2 onSend, w4.a_2 onBack, boolean scrollRequested, F.p_2 composer, int changed) {
        composer.X(917036752);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(vpn) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(account) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenLink) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOpenApps) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onSend) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onBack) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(scrollRequested) ? 8388608 : 4194304;
        }
        // 0x492493 (4793491) is bit 0 plus the lower value of eight slots. The match value is one
        // less.
        if ((dirty & 0x492493) == 4793490 && composer.B()) {
            composer.Q();
        } else {
            composer.V(-2116405261);
            CrazyColors colors = (CrazyColors) composer.k(VpnTheme.lightProvider);
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            androidx.compose.foundation.lazy.LazyListState listState = r.y_2.a(composer);
            int itemCount;
            // Worked example: with account.notifications present, itemCount is 1 + 4 = 5; without
            // it, 4.
            if (account.notifications != null) {
                itemCount = 1;
            } else {
                itemCount = 0;
            }
            itemCount += 4;
            Boolean scrollKey = scrollRequested;
            composer.V(1911755157);
            // Using | rather than || makes every composer check run on each pass. The scroll job
            // is rebuilt when scrollRequested's slot reads 8388608, or when listState or itemCount
            // compare as changed.
            boolean scrollChanged = (0x1c00000 & dirty) == 8388608 | composer.f(listState) | composer.d(itemCount);
            Object scrollEffect = composer.L();
            Object empty = F.l_2.a;
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new app.autostart.ScrollToAccountJob(scrollRequested, listState, itemCount, null);
                composer.f0(scrollEffect);
            }
            w4.e_2 scrollBlock = (w4.e_2) scrollEffect;
            composer.p(false);
            F.d_2.f(composer, scrollKey, scrollBlock);
            Set packages = vpn.excludedApps;
            Boolean vpnFlag = vpn.onlySelected;
            composer.V(1911760668);
            // The loader is rebuilt when composer.h reports that vpn or context changed, and the
            // rebuilt loader receives both.
            boolean loaderChanged = composer.h(vpn) | composer.h(context);
            Object loader = composer.L();
            if (loaderChanged || loader == empty) {
                loader = new app.autostart.AppCountLoader(vpn, context, null);
                composer.f0(loader);
            }
            w4.e_2 loadBlock = (w4.e_2) loader;
            composer.p(false);
            // status starts as an empty string and is created once. F.R0_2 is built from loadBlock
            // and status, and is rebuilt whenever composer.h sees a new loadBlock.
            Object statusState = composer.L();
            if (statusState == empty) {
                statusState = F.d_2.O("", F.W_2.m);
                composer.f0(statusState);
            }
            F.c0_2 status = (F.c0_2) statusState;
            boolean producerChanged = composer.h(loadBlock);
            Object producer = composer.L();
            if (producerChanged || producer == empty) {
                producer = new F.R0_2(loadBlock, status, null);
                composer.f0(producer);
            }
            w4.e_2 produceBlock = (w4.e_2) producer;
            F.d_2.g(packages, vpnFlag, vpn.includedApps, produceBlock, composer);
            R.l_2 modifier = R.l_2.a;
            R.o_2 fillSize = androidx.compose.foundation.layout.c_2.c;
            R.o_2 background = androidx.compose.foundation.a_2.b(fillSize, colors.background, Y.K_2.a);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.h, false);
            int boxHash = composer.P_3;
            F.n0 boxLocals = composer.m();
            R.o_2 boxMaterialized = R.a_2.d(composer, background);
            q0.l_2.e.getClass();
            q0.j_2 constructor = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, q0.k_2.f);
            F.d_2.Y(composer, boxLocals, q0.k_2.e);
            q0.i_2 setHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), boxHash)) {
                g4.a_2.p(boxHash, composer, boxHash, setHash);
            }
            F.d_2.Y(composer, boxMaterialized, q0.k_2.d);
            R.o_2 listModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.a.a(modifier, R.b_2.i),
                    420).e(fillSize);
            WeakHashMap insetsCache = q.l0_2.v;
            R.o_2 paddedList = q.n0.a(listModifier, q.b_2.e(composer).f);
            float padding = 16;
            // Content padding is 16 on three sides and 128 on the fourth.
            q.X_2 contentPadding = new q.X_2(padding, padding, padding, 128);
            q.g_2 spacing = q.k_2.g(8);
            composer.V(-860395915);
            // The list content is rebuilt when colors, context, vpn or status compare as changed.
            // It is also rebuilt when the slots of onBack (1048576), onChange (256), onOpenApps
            // (16384), account (32), onOpenLink (2048) or onSend (131072) read their higher value.
            boolean contentChanged = composer.f(colors) | (0x380000 & dirty) == 1048576 | composer.h(context)
                    | (dirty & 0x380) == 256 | composer.h(vpn) | composer.f(status) | (0xe000 & dirty) == 16384
                    | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (dirty & 0x70000) == 131072;
            Object content = composer.L();
            if (contentChanged || content == empty) {
                app.autostart.SettingsLazyColumn listContent = new app.autostart.SettingsLazyColumn(account, colors, onBack, context, onChange, onOpenApps, vpn, status,
                        onOpenLink, onSend);
                composer.f0(listContent);
                content = listContent;
            }
            w4.c_2 listBlock = (w4.c_2) content;
            composer.p(false);
            e3_2.a(paddedList, listState, contentPadding, false, spacing, null, null, false, listBlock, composer, 24576, 232);
            // Closes the background box, the only node this composable opens.
            composer.p(true);
        }
        F.s0 scope = composer.t();
        if (scope != null) {
            scope.d = (c, i) -> { SettingsContent(vpn, account, onChange, onOpenLink, onOpenApps, onSend, onBack, scrollRequested, (F.p_2) c, F.d_2.b0(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }

    /**
     * Returns decoder cast to JsonDecoder when it is one. Any other decoder raises
     * IllegalStateException, whose message ends with x4.w_2.a applied to the decoder's class.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        x4.k_2.e(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + x4.w_2.a(decoder.getClass()));
    }

    /**
     * Same check for encoders against JsonEncoder; on success it returns nothing.
     */
    public static final void verifyJsonEncoder(Encoder encoder) {
        x4.k_2.e(encoder, "<this>");
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + x4.w_2.a(encoder.getClass()));
        }
    }

    /**
     * Chooses between two Russian noun forms for count, prefixed by the number itself.
     */
    public static final String appsCountLabel(int count) {
        int lastTwo = count % 100;
        int lastDigit = count % 10;
        // Worked example: 21 gives lastTwo 21 and lastDigit 1, so the result is "21 приложения".
        // 11 and 111 give lastTwo 11, skip the inner check and end in "приложений", as do 5 and 0.
        // Negative counts give negative remainders, so lastDigit is never 1 for them.
        if (11 > lastTwo || lastTwo >= 15) {
            if (lastDigit == 1) {
                return count + " приложения";
            }
        }
        return count + " приложений";
    }

    /**
     * Asks PackageManager for pkg's ApplicationInfo with flags 0, and any Throwable from that
     * lookup is caught. Returns true unless the stored result is a kotlin.Result.Failure; a
     * successful lookup stores the ApplicationInfo itself, which yields true.
     */
    public static final boolean isPackageInstalled(Context context, String pkg) {
        Object result;
        x4.k_2.e(context, "<this>");
        x4.k_2.e(pkg, "pkg");
        try {
            result = context.getPackageManager().getApplicationInfo(pkg, 0);
        } catch (Throwable error) {
            // The caught error, including the NameNotFoundException that getApplicationInfo throws
            // for an unknown package, is passed to j4.a_2.b. The value that call returns is what
            // the final check tests.
            result = j4.a_2.b(error);
        }
        return !(result instanceof kotlin.Result.Failure);
    }
}
