/*
 * Builds header and navigation pieces for payment and settings screens, with kind selecting the
 * piece. Kind 0 is a back link in a row, 1 is a title row with a close button, 2 is a card around
 * ThemedContentLambda, and 3 is a back button plus a settings title for a FlowRow. Any other kind
 * lays out a nested PaymentLambda of kind 3 through q.G_2.a. Every kind shares the same colours
 * and onBack, and the default kind hands both to the nested instance it creates. Kinds 0 and 1
 * emit layout nodes by hand, in a fixed sequence: start, create or reuse, set policy, locals, key
 * and modifier, then close.
 */
package app.device.ui;

import C.W_2;
import C.m0_2;

import F.n0;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.TvActionButton;

import androidx.compose.foundation.layout.VerticalAlignElement;

import androidx.compose.foundation.layout.FlowRowScope;
import q.b0_2;
import q.c0_2;

public final class PaymentLambda implements w4.f_2 {
    public final int kind;
    /**
     * Colour scheme whose text colour is used for labels. Kinds 1 and 3 also pass it through
     * Y.t_2.c with 0.8F to colour buttons.
     */
    public final CrazyColors settings;
    public final w4.a_2 onBack;

    /**
     * The two constructors differ only in parameter order and store the same three fields. The
     * default branch uses this one.
     */
    public PaymentLambda(CrazyColors settings, w4.a_2 onBack, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onBack = onBack;
    }

    public PaymentLambda(w4.a_2 onBack, CrazyColors settings, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.settings = settings;
    }

    @Override
    public final Object i(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                // Content is drawn unless changed & 17 equals 16 and composer.B() is true, in
                // which case composer.Q() runs instead.
                if ((changed & 17) != 16 || !composer.B()) {
                    R.l_2 modifierCompanion = R.l_2.a;
                    // Of the padding values, only the second one, 8, is non-zero.
                    R.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13);
                    c0_2 rowMeasurePolicy = b0_2.b(q.k_2.a, R.b_2.q, composer, 0);
                    // The composite key and local map are read before the node starts, because
                    // they are written into the node after it is created or reused.
                    int compositeKey = composer.P_3;
                    n0 localMap = composer.m();
                    R.o_2 materializedModifier = R.a_2.d(composer, paddedModifier);
                    q0.l_2.e.getClass();
                    q0.j_2 nodeConstructor = q0.k_2.b;
                    // When composer.O is true, a new node is built with nodeConstructor. Otherwise
                    // i0() reuses the existing node, and the setters below update it.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    q0.i_2 setMeasurePolicy = q0.k_2.f;
                    F.d_2.Y(composer, rowMeasurePolicy, setMeasurePolicy);
                    q0.i_2 setLocalMap = q0.k_2.e;
                    F.d_2.Y(composer, localMap, setLocalMap);
                    q0.i_2 setCompositeKey = q0.k_2.g;
                    // The key setter runs only when inserting or when L() differs from the current
                    // key, so an unchanged key is not written again.
                    if (composer.O || !x4.k_2.a(composer.L(), compositeKey)) {
                        g4.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    q0.i_2 setModifier = q0.k_2.d;
                    F.d_2.Y(composer, materializedModifier, setModifier);
                    // The back target is a clickable region with a 999 corner value that calls
                    // onBack, padded with 22 and 12.
                    R.o_2 backModifier = androidx.compose.foundation.layout.b_2.f(
                            TvActionButton.tvClickable(modifierCompanion, new shape.CornerShape(v.e_2.a(999)), 0, this.onBack, composer, 2), 22, 12);
                    o0.G_2 boxMeasurePolicy = q.o_2.e(R.b_2.h, false);
                    // The inner box repeats the row's node sequence with its own key and locals
                    // and reuses the setters fetched for the row.
                    int boxCompositeKey = composer.P_3;
                    n0 boxLocalMap = composer.m();
                    R.o_2 boxModifier = R.a_2.d(composer, backModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    F.d_2.Y(composer, boxMeasurePolicy, setMeasurePolicy);
                    F.d_2.Y(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !x4.k_2.a(composer.L(), boxCompositeKey)) {
                        g4.a_2.p(boxCompositeKey, composer, boxCompositeKey, setCompositeKey);
                    }
                    F.d_2.Y(composer, boxModifier, setModifier);
                    // The V(110396221) and p(false) pair wraps the text-style lookup. The same key
                    // appears at every theme-style read in these files.
                    composer.V(110396221);
                    TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
                    composer.p(false);
                    app.theme.H_2 textStyle = textStyles.button;
                    m0_2.b("←  Назад", null, this.settings.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    // The two p(true) calls close the box node and then the row node, in reverse
                    // order of how they were opened.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // Unlike kind 0, this row gets q.k_2.e, R.b_2.r and flags 54, and its modifier
                    // is c_2.a without padding.
                    c0_2 rowMeasurePolicy = b0_2.b(q.k_2.e, R.b_2.r, composer, 54);
                    int compositeKey = composer.P_3;
                    n0 localMap = composer.m();
                    R.o_2 materializedModifier = R.a_2.d(composer, fillMaxWidth);
                    q0.l_2.e.getClass();
                    q0.j_2 nodeConstructor = q0.k_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    F.d_2.Y(composer, rowMeasurePolicy, q0.k_2.f);
                    F.d_2.Y(composer, localMap, q0.k_2.e);
                    q0.i_2 setCompositeKey = q0.k_2.g;
                    if (composer.O || !x4.k_2.a(composer.L(), compositeKey)) {
                        g4.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    F.d_2.Y(composer, materializedModifier, q0.k_2.d);
                    composer.V(110396221);
                    TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
                    composer.p(false);
                    app.theme.H_2 textStyle = textStyles.title;
                    CrazyColors colors = this.settings;
                    // The title reads "SBP payment".
                    m0_2.b("Оплата через СБП", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    // The "Close" button uses the text colour passed through Y.t_2.c with 0.8F and
                    // calls onBack directly.
                    ButtonComposables.textButton("Закрыть", null, 0L, Y.t_2.c(colors.text, 0.8F), this.onBack, null, composer, 6, 38);
                    // Only one node is open here, so a single p(true) closes it.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    R.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a,
                            0.0F, 8, 0.0F, 0.0F, 13);
                    // ThemedContentLambda kind 15 supplies the card body, wrapped by N.g_2.b under
                    // key 359606926.
                    N.b_2 cardContent = N.g_2.b(359606926, new ThemedContentLambda(this.settings, 15), composer);
                    // onBack is the card's click action, and the card carries the same top padding
                    // of 8 as kind 0.
                    W_2.b(this.onBack, paddedModifier, false, null, null, null, null, null, null, cardContent, composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(flowRowScope, "$this$FlowRow");
                // The skip check differs for FlowRow content. If changed & 6 is 0, bit 4 or 2 is
                // added depending on composer.f(flowRowScope), and the result masked with 19 must
                // equal 18 before skipping is allowed. For example, changed 16 with f false gives
                // 18, which may skip, while changed 0 gives 2 and always draws.
                if ((((changed & 6) == 0 ? changed | (composer.f(flowRowScope) ? 4 : 2) : changed) & 19) != 18 || !composer.B()) {
                    CrazyColors colors = this.settings;
                    long backColor = Y.t_2.c(colors.text, 0.8F);
                    // The back button and the "Settings" title both get VerticalAlignElement with
                    // centre-vertical alignment, so they line up within the FlowRow line.
                    ButtonComposables.textButton("←  Назад", new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 0L, backColor, this.onBack, null, composer, 6, 36);
                    composer.V(110396221);
                    TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
                    composer.p(false);
                    app.theme.H_2 textStyle = textStyles.title;
                    m0_2.b("Настройки", new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Spacings 12 and 8 come from q.k_2.g. The content is a fresh PaymentLambda of
                    // kind 3 under key 72145329, created on each call. It uses the first
                    // constructor, so settings and onBack are carried over unchanged.
                    q.G_2.a(null, q.k_2.g(12), q.k_2.g(8), 0, 0, null,
                            N.g_2.b(72145329, new PaymentLambda(this.settings, this.onBack, 3), composer), composer, 1573296, 57);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return j4.A_2.a;
    }
}
