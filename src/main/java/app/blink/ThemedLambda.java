/*
 * Restart callback that calls one of three composables again with the arguments it captured.
 * variant picks the target: 0 goes to VpnTheme.VpnScreen, 1 to
 * VpnSettingsScreens.VpnStoppedDialog, and any other value to SettingsScreensKt.SettingsSwitch.
 * content must hold the function type that the target's cast expects, or invoke throws
 * ClassCastException. k just forwards to invoke.
 */
package app.blink;

import F.d_2;
import F.p_2;

import N.b_2;

import app.vpn.ui.SettingsScreensKt;

import app.vpn.ui.VpnSettingsScreens;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public final int variant;
   public final boolean enabled;
   public final Function content;
   public final int changed;

   public ThemedLambda(boolean enabled, Function content, int changed, int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      int variant = this.variant;
      p_2 composer = (p_2)first;
      // The second argument is only dereferenced, so null throws NullPointerException; its value
      // is otherwise ignored.
      Integer changedArg = (Integer)second;
      switch (variant) {
         case 0: {
            changedArg.getClass();
            // Every case passes changed through d_2.b0 with bit 0 set before calling its target.
            int flags = d_2.b0(this.changed | 1);
            b_2 content = (b_2)this.content;
            VpnTheme.VpnScreen(this.enabled, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            changedArg.intValue();
            int flags = d_2.b0(this.changed | 1);
            VpnSettingsScreens.VpnStoppedDialog(this.enabled, (Function0)this.content, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            changedArg.intValue();
            int flags = d_2.b0(this.changed | 1);
            SettingsScreensKt.SettingsSwitch(this.enabled, (Function1)this.content, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
