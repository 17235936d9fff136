/*
 * Callback for the connection toggle, chosen by variant. Variant 0 passes one of two fixed
 * strings, with the semantics receiver, to r_2.d. Any other variant passes 0.6 or 1.0 to layer.c.
 * Both compare state only with Off, so Connecting, On and Switching all get the same result.
 */
package app.blink;

import Y.M_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import x0.r_2;

public final class VpnToggleLambda implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
   public final int variant;
   public final ConnectionState state;

   public VpnToggleLambda(ConnectionState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch (this.variant) {
         case 0: {
            // accessibility description of the toggle
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
            Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
            ConnectionState off = ConnectionState.Off;
            // The first string is used for Off and the second for every other state.
            r_2.d(receiver,
                  this.state == off ? "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN"
                  : "\u0412\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN");
            return Unit.INSTANCE;
         }
         default: {
            // dim the toggle while switched off
            M_2 layer = (M_2)arg;
            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
            ConnectionState off = ConnectionState.Off;
            // 0.6 while Off, and 1.0 in every other state, including Connecting and Switching.
            layer.c(this.state == off ? 0.6F : 1.0F);
            return Unit.INSTANCE;
         }
      }
   }
}
