/*
 * Emits a card-like group: a shaped container holding an optional title, a message, optional extra
 * content, a primary button, an optional secondary button and an optional link. k() builds the
 * container modifier from the captured palette, then emits one layout node through the composer
 * and its children in a fixed order. Each optional child is bracketed by V and p(false) calls that
 * run whether or not the child is present. The int argument decides, together with composer.B(),
 * whether anything is emitted.
 */
package app.blink;

import C.W_2;
import C.m0_2;

import app.vpn.ui.ButtonComposables;
import components.ModifierStyles;

import F.n0;

import j4.A_2;

import app.payment.SetupScreenContent;

import q.u_2;

import util.ComposerSetter;

import Y.K_2;
import Y.t_2;

import app.theme.H_2;

public final class SettingsRowContent implements w4.e_2 {
    /**
     * The only palette source. surfaceRaised styles the container, text colors both texts, and the
     * whole palette is handed to the link content.
     */
    public final CrazyColors colors;
    public final String title;
    public final String message;
    public final w4.e_2 extra;
    public final String primaryLabel;
    public final ButtonStyle primaryStyle;
    public final w4.a_2 onPrimary;
    public final String secondaryLabel;
    public final String linkLabel;
    public final ButtonStyle secondaryStyle;
    public final w4.a_2 onSecondary;
    public final w4.a_2 onLink;

    public SettingsRowContent(CrazyColors colors, String title, String message, w4.e_2 extra, String primaryLabel, ButtonStyle primaryStyle, w4.a_2 onPrimary, String secondaryLabel, String linkLabel, ButtonStyle secondaryStyle, w4.a_2 onSecondary, w4.a_2 onLink) {
        this.colors = colors;
        this.title = title;
        this.message = message;
        this.extra = extra;
        this.primaryLabel = primaryLabel;
        this.primaryStyle = primaryStyle;
        this.onPrimary = onPrimary;
        this.secondaryLabel = secondaryLabel;
        this.linkLabel = linkLabel;
        this.secondaryStyle = secondaryStyle;
        this.onSecondary = onSecondary;
        this.onLink = onLink;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // The low two bits must equal exactly 2: values 2 and 6 qualify, while 0, 1 and 3 do not.
        // Only then is composer.B() consulted, and when it returns true only composer.Q() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            R.l_2 companion = R.l_2.a;
            R.o_2 shaped = ModifierStyles.withShape(androidx.compose.foundation.layout.c_2.m(companion, 360)
                    .e(androidx.compose.foundation.layout.c_2.a), v.e_2.a(28));
            CrazyColors crazyColors = this.colors;
            // The padding call with 20 and 22 wraps the modifier that already carries the shape
            // and the surfaceRaised background, so it applies outside them in the chain.
            R.o_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(shaped, crazyColors.surfaceRaised, K_2.a), 20, 22);
            R.e_2 alignment = R.b_2.u;
            u_2 measurePolicy = q.s_2.a(q.k_2.g(10), alignment, composer, 54);
            // compoundKey and localMap are read before composer.Z() and written into the node by
            // the Y calls further down.
            int compoundKey = composer.P_3;
            n0 localMap = composer.m();
            R.o_2 materialized = R.a_2.d(composer, padded);
            q0.l_2.e.getClass();
            q0.j_2 nodeFactory = q0.k_2.b;
            composer.Z();
            // composer.O chooses between l(nodeFactory) and i0(); the Y calls after it run in both
            // cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, measurePolicy, q0.k_2.f);
            F.d_2.Y(composer, localMap, q0.k_2.e);
            q0.i_2 keyHashSetter = q0.k_2.g;
            // The key is written when O is true or when composer.L() differs from compoundKey
            // boxed as an Integer; otherwise the stored key is left as it is.
            if (composer.O || !x4.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
                ComposerSetter.setIfChanged(compoundKey, composer, compoundKey, keyHashSetter);
            }
            F.d_2.Y(composer, materialized, q0.k_2.d);
            // This V is closed by the p(false) after the if, so the pair runs even when title is
            // null. Moving that p(false) inside the if would leave the V unclosed for a null
            // title.
            composer.V(-2000866706);
            String titleText = this.title;
            if (titleText != null) {
                // The text styles are read inside their own V(110396221)/p(false) bracket; the
                // message block below reuses the same key.
                composer.V(110396221);
                TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                composer.p(false);
                H_2 textStyle = textStyles.title;
                K0.i_2 textAlign = new K0.i_2(3);
                m0_2.b(titleText, null, crazyColors.text, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
            }
            composer.p(false);
            composer.V(110396221);
            TextStyles textStyles2 = (TextStyles) composer.k(VpnTheme.darkProvider);
            composer.p(false);
            H_2 textStyle2 = textStyles2.body;
            // The message color is colors.text passed through t_2.c with 0.85, so it differs from
            // the title's plain colors.text.
            long alpha = t_2.c(crazyColors.text, 0.85F);
            K0.i_2 textAlign2 = new K0.i_2(3);
            m0_2.b(this.message, null, alpha, 0L, null, null, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65018);
            composer.V(-2000859556);
            w4.e_2 extraContent = this.extra;
            if (extraContent != null) {
                // Extra content is invoked through the same two-argument interface as this class,
                // with 0 as its int.
                extraContent.k(composer, 0);
            }
            composer.p(false);
            R.o_2 topPadding = androidx.compose.foundation.layout.b_2.i(companion, 0.0F, 8, 0.0F, 0.0F, 13);
            // Only the primary button gets the top-padding modifier. The secondary button passes
            // null there, with different flag words (0 and 56 instead of 3072 and 48).
            ButtonComposables.Button(this.primaryLabel, this.primaryStyle, this.onPrimary, topPadding, null, null, composer, 3072, 48);
            composer.V(-2000854990);
            String secondaryText = this.secondaryLabel;
            if (secondaryText != null) {
                ButtonComposables.Button(secondaryText, this.secondaryStyle, this.onSecondary, null, null, null, composer, 0, 56);
            }
            composer.p(false);
            composer.V(-2000852231);
            String linkText = this.linkLabel;
            if (linkText != null) {
                // The link label and the palette are wrapped in a SetupScreenContent built with 2
                // and turned into content by N.g_2.b. That content is the tenth argument of W_2.b,
                // with onLink as the first.
                N.b_2 linkContent = N.g_2.b(-1734824504, new SetupScreenContent(crazyColors, linkText, 2), composer);
                W_2.b(this.onLink, null, false, null, null, null, null, null, null, linkContent, composer, 805306368, 510);
            }
            composer.p(false);
            // This is the only p(true). It comes after every child and pairs with the Z() issued
            // before the node.
            composer.p(true);
        }
        return A_2.a;
    }
}
