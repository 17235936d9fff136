/*
 * Draws a globe emoji inside a box, styled with the theme's section text style, and serves as the
 * shared body that GlobeIconHolder wraps. invoke emits the box, writes its policy, composition
 * locals, key hash and modifier through F.d_2.Y, then emits the text and ends the box with
 * p(true). k forwards both arguments to invoke unchanged.
 */
package app.payment;

import C.m0_2;

import F.n0;

import app.blink.TextStyles;
import app.blink.VpnTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GlobeIconComposable implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public static final GlobeIconComposable INSTANCE = new GlobeIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // When the low two bits of the integer argument equal 2 and composer.B() returns true,
        // only Q() runs and nothing is emitted; any other value builds the content again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            R.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.i(R.l_2.a, 40);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.l, false);
            int compoundKeyHash = composer.P_3;
            n0 compositionLocals = composer.m();
            R.o_2 materialize = R.a_2.d(composer, sizeModifier);
            q0.l_2.e.getClass();
            q0.j_2 factory = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, q0.k_2.f);
            F.d_2.Y(composer, compositionLocals, q0.k_2.e);
            q0.i_2 setCompoundKeyHash = q0.k_2.g;
            // The key hash is written only when composer.O is true or composer.L() holds a
            // different value, so an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                g4.a_2.p(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            F.d_2.Y(composer, materialize, q0.k_2.d);
            composer.V(110396221);
            TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
            composer.p(false);
            app.theme.H_2 section = textStyles.section;
            m0_2.b("🌐", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, section, composer, 6,
                    0, 65534);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
