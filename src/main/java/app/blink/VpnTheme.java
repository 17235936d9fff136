/*
 * Sets up the theme. A static block builds a font family, two X0_2 holders and two V_2 values.
 * VpnScreen builds a CrazyColors palette and maps its fields into a C.k_2 passed to x_2.a. It
 * wraps content in a VpnContentLambda that provides the palette under lightProvider and a
 * TextStyles under darkProvider. colors and textStyles cast what composer.k returns for those
 * holders.
 */
package app.blink;

import C.V_2;
import C.x_2;

import androidx.compose.ui.text.font.Font;
import E0.q_2;
import E0.y_2;

import F.X0_2;
import F.p_2;
import F.s0;

import N.b_2;

import Y.K_2;

import app.device.ui.StateInitializer;

import app.vpn.ui.FontResources;

import kotlin.collections.ArraysKt;

public abstract class VpnTheme {
   public static final q_2 icons;
   public static final X0_2 lightProvider;
   public static final X0_2 darkProvider;
   public static final V_2 lightColors;
   public static final V_2 darkColors;

   static {
      // Each of the four fonts pairs a resource id with one of the weights y_2.l, m, n and o;
      // TextStyles uses the resulting family for all its styles.
      Font[] fonts = new Font[]{FontResources.font(2131230722, y_2.l), FontResources.font(2131230721, y_2.m), FontResources.font(2131230723, y_2.n), FontResources.font(2131230720, y_2.o)};
      icons = new q_2(ArraysKt.asList(fonts));
      StateInitializer colorsDefault = new StateInitializer(15);
      lightProvider = new X0_2(colorsDefault);
      StateInitializer stylesDefault = new StateInitializer(16);
      darkProvider = new X0_2(stylesDefault);
      K_2.d(4278717978L);
      K_2.c(440172031);
      K_2.c(641498623);
      K_2.d(4280164656L);
      K_2.d(4279573289L);
      K_2.c(524058111);
      K_2.d(4282154495L);
      K_2.d(4286752255L);
      long lightRipple = K_2.d(4294244350L);
      K_2.d(4287336615L);
      K_2.d(4279637785L);
      K_2.d(4283096704L);
      K_2.c(639812958);
      K_2.d(4294688548L);
      K_2.d(4294472049L);
      K_2.d(4294286859L);
      K_2.d(4292441862L);
      K_2.d(4280468830L);
      K_2.d(4279673674L);
      // The light and dark V_2 values take the same K_2.d input and differ only in this quadruple:
      // 0.06 versus 0.22 in the second slot and 0.08 versus 0.12 in the fourth.
      B.h_2 lightAlpha = new B.h_2(0.08F, 0.06F, 0.04F, 0.08F);
      lightColors = new V_2(lightRipple, lightAlpha);
      K_2.d(4278717978L);
      K_2.c(440172031);
      K_2.c(641498623);
      K_2.d(4280164656L);
      K_2.d(4279573289L);
      K_2.c(524058111);
      K_2.d(4282154495L);
      K_2.d(4286752255L);
      long darkRipple = K_2.d(4294244350L);
      K_2.d(4287336615L);
      K_2.d(4279637785L);
      K_2.d(4283096704L);
      K_2.c(639812958);
      K_2.d(4294688548L);
      K_2.d(4294472049L);
      K_2.d(4294286859L);
      K_2.d(4292441862L);
      K_2.d(4280468830L);
      K_2.d(4279673674L);
      B.h_2 darkAlpha = new B.h_2(0.08F, 0.22F, 0.04F, 0.12F);
      darkColors = new V_2(darkRipple, darkAlpha);
   }

   // The palette and text styles the screens read: lightProvider carries CrazyColors, darkProvider TextStyles.
   public static final CrazyColors colors(p_2 composer) {
      return (CrazyColors) composer.k(lightProvider);
   }

   public static final TextStyles textStyles(p_2 composer) {
      return (TextStyles) composer.k(darkProvider);
   }

   public static final void VpnScreen(boolean dark, b_2 content, p_2 composer, int changed) {
      composer.X(1202611971);
      int dirty;
      // Mask 6 holds dark's state from the caller. When both bits are clear, composer.g(dark) true
      // gives 4 and false gives 2. Mask 0x30 does the same for content, with composer.h giving 32
      // or 16.
      if ((changed & 6) == 0) {
         dirty = (composer.g(dark) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // skip when neither argument changed
      if ((((changed & 0x30) == 0 ? dirty | (composer.h(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
         composer.Q();
      } else {
         // The palette instance that fills the C.k_2 slots is the same one handed to
         // VpnContentLambda, so both uses see identical colors.
         CrazyColors colors = new CrazyColors();
         X0_2 localColors = C.m_2.a;
         x_2.a(
            new C.k_2(
               colors.accent,
               colors.text,
               E.a_2.l,
               E.a_2.g,
               E.a_2.c,
               colors.accentSoft,
               colors.text,
               E.a_2.n,
               E.a_2.h,
               colors.accentSoft,
               E.a_2.i,
               E.a_2.t,
               E.a_2.j,
               colors.background,
               colors.text,
               colors.background,
               colors.text,
               colors.surfaceRaised,
               colors.textMuted,
               colors.accent,
               E.a_2.d,
               E.a_2.b,
               colors.danger,
               E.a_2.e,
               E.a_2.a,
               E.a_2.f,
               colors.textMuted,
               E.a_2.k,
               E.a_2.m,
               E.a_2.o,
               E.a_2.s,
               colors.surfaceRaised,
               colors.surfaceRaised,
               E.a_2.p,
               E.a_2.q,
               E.a_2.r
            ),
            null,
            null,
            N.g_2.b(1958536879, new VpnContentLambda(colors, dark, content), composer),
            composer,
            3072
         );
      }

      // When composer.t() returns non-null, a variant 0 ThemedLambda is stored so that VpnScreen
      // runs again with the same dark, content and original changed.
      s0 scope = composer.t();
      if (scope != null) {
         scope.d = new ThemedLambda(dark, content, changed, 0);
      }
   }

   // The TextStyles local (darkProvider) under the names its readers use.
   public static final X0_2 LocalTextStyles = darkProvider;
   /**
    * Both are initialized after the static block in textual order, so they hold the same object as
    * darkProvider.
    */
   public static final X0_2 localTextStyles = darkProvider;
}
