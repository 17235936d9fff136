/*
 * Restart callback that calls ConnectButton.PowerButton again with the values captured at
 * construction. It passes changed with bit 0 set through d_2.b0 and forwards defaults unchanged as
 * the last argument.
 */
package app.blink;

import F.d_2;
import F.p_2;

import R.o_2;

import app.vpn.ui.ConnectButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class VpnSwitchHost implements Function2 {
   public final ConnectionState state;
   public final Function0 onToggle;
   public final o_2 modifier;
   public final float size;
   public final boolean enabled;
   public final int changed;
   public final int defaults;

   public VpnSwitchHost(ConnectionState state, Function0 onToggle, o_2 modifier, float size, boolean enabled, int changed, int defaults) {
      this.state = state;
      this.onToggle = onToggle;
      this.modifier = modifier;
      this.size = size;
      this.enabled = enabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      p_2 composer = (p_2)first;
      ((Integer)second).getClass();
      // The second argument is only null-checked by getClass; its value is not used.
      int flags = d_2.b0(this.changed | 1);
      ConnectButton.PowerButton(this.state, this.onToggle, this.modifier, this.size, this.enabled, composer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
