/*
 * Drawing callback that takes a d_2 scope and makes one scope.x call with a T_2 built from three
 * colors: transparent, colors.primary and colors.secondary. active selects 160 instead of 110 as
 * the second argument. The stroke width is 2.5, passed through scope.N.
 */
package app.blink;

import X.f_2;

import Y.T_2;

import Y.t_2;

import a0.d_2;

import a0.h_2;

import app.vpn.ui.OffsetFactory;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class VpnStatusCanvas implements Function1 {
   public final CrazyColors colors;
   public final boolean active;

   public VpnStatusCanvas(CrazyColors colors, boolean active) {
      this.colors = colors;
      this.active = active;
   }

   @Override
   public final Object invoke(final Object arg) {
      d_2 scope = (d_2)arg;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      t_2[] gradientColors = new t_2[3];
      long transparent = t_2.f;
      gradientColors[0] = new t_2(transparent);
      CrazyColors colors = this.colors;
      long primary = colors.primary;
      gradientColors[1] = new t_2(primary);
      gradientColors[2] = new t_2(colors.secondary);
      List list = CollectionsKt.listOf(gradientColors);
      T_2 brush = new T_2(9205357640488583168L, list);
      float sweep = this.active ? 160.0F : 110.0F;
      float strokeWidth;
      h_2 stroke = new h_2(scope.N(strokeWidth = (float) 2.5), 0.0F, 1, 0, 26);
      // Half of 2.5. The top-left offset moves in by 1.25 on both axes, while width and height
      // each shrink by the full 2.5, so the drawn box sits half a stroke inside every edge.
      float inset = (float) 1.25;
      long topLeft = OffsetFactory.offset(scope.N(inset), scope.N(inset));
      scope.b();
      float width = f_2.d(scope.b()) - scope.N(strokeWidth);
      float height = f_2.b(scope.b()) - scope.N(strokeWidth);
      // Width goes in the high 32 bits. Height's bits are masked with 0xffffffffL so that a
      // negative int does not sign-extend over them.
      long widthBits = Float.floatToRawIntBits(width);
      // width and height packed into one long
      scope.x(brush, sweep, topLeft, Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32, 1.0F, stroke, null, 3);
      return Unit.INSTANCE;
   }
}
