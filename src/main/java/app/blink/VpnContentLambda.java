/*
 * Content lambda with two uses, chosen by constructor. The CrazyColors constructor sets variant 0
 * and the Set constructor sets variant 1, and invoke casts source and content back to those types.
 * VpnTheme.VpnScreen builds variant 0 to wrap its content in provided values. Variant 1 renders
 * SettingsSwitch with a callback it remembers across calls.
 */
package app.blink;

import C.X_2;

import F.X0_2;
import F.d_2;
import F.l_2;
import F.p_2;
import F.q0_2;

import N.b_2;

import Y.t_2;

import app.device.ui.UiCallback;

import app.vpn.ui.SettingsScreensKt;

import java.util.Set;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class VpnContentLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public final int variant;
   public final Object source;
   public final boolean enabled;
   public final Function content;

   public VpnContentLambda(CrazyColors source, boolean enabled, b_2 content) {
      this.variant = 0;
      this.source = source;
      this.enabled = enabled;
      this.content = content;
   }

   public VpnContentLambda(boolean enabled, Set source, Function1 content) {
      this.variant = 1;
      this.enabled = enabled;
      this.source = source;
      this.content = content;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.variant) {
         case 0: {
            p_2 composer = (p_2)first;
            // nothing changed and skipping allowed
            if ((((Number)second).intValue() & 3) == 2 && composer.B()) {
               composer.Q();
            } else {
               X0_2 colorsLocal = VpnTheme.lightProvider;
               CrazyColors colors = (CrazyColors)this.source;
               // Content gets four values. colors goes under lightProvider and a new TextStyles
               // under darkProvider. colors.text, wrapped in t_2, goes under C.o_2.a. Under X_2.b
               // goes darkColors when enabled is true, otherwise lightColors.
               d_2.b(new q0_2[]{colorsLocal.a(colors), VpnTheme.darkProvider.a(new TextStyles()), C.o_2.a.a(new t_2(colors.text)),
                     X_2.b.a(this.enabled ? VpnTheme.darkColors : VpnTheme.lightColors)}, (b_2)this.content, composer, 8);
            }
            return Unit.INSTANCE;
         }
         default: {
            p_2 composer = (p_2)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.B()) {
               composer.Q();
            } else {
               composer.V(20450822);
               Set items = (Set)this.source;
               // A new UiCallback is made and stored with f0 only when composer.h(items) is true
               // or the slot read by L() equals l_2.a. Otherwise the remembered instance is
               // reused, so onChange stays the same object across calls.
               boolean itemsChanged = composer.h(items);
               Object remembered = composer.L();
               if (itemsChanged || remembered == l_2.a) {
                  remembered = new UiCallback(items, 12, (Function1)this.content);
                  composer.f0(remembered);
               }
               Function1 onChange = (Function1)remembered;
               // Pairs with composer.V(20450822) above; keep both around the remembered read.
               composer.p(false);
               SettingsScreensKt.SettingsSwitch(this.enabled, onChange, composer, 0);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
