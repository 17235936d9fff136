/*
 * Restart callback that calls one of three screens again with the arguments it captured. Each
 * constructor fixes variant by its parameter types: 0 for the boolean-first form, 1 for the
 * EmailEntry form and 2 for the HomeRepository form. Its arguments go into the shared Object
 * fields subject and value, whose real types then depend on that variant. invoke switches on
 * variant, casts the fields back and passes changed with bit 0 set through d_2.b0.
 */
package app.blink;

import F.d_2;
import F.p_2;

import app.auth2.EmailEntry;

import app.sync.HomeRepository;

import app.vpn.ui.AuthScreens;

import app.vpn.ui.ContentBlocks;

import app.vpn.ui.DevicesScreenKtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class VpnScreenWrapper implements Function2 {
   public final int variant;
   /**
    * subject holds a String, a Function2 or a HomeRepository, and value a String, an EmailEntry or
    * a String, for variants 0, 1 and 2 respectively.
    */
   public final Object subject;
   public final Function1 onChange;
   public final Function0 onAction;
   public final boolean enabled;
   public final Object value;
   public final int changed;

   public VpnScreenWrapper(HomeRepository subject, Function1 onChange, Function0 onAction, boolean enabled, String value, int changed) {
      this.variant = 2;
      this.subject = subject;
      this.onChange = onChange;
      this.onAction = onAction;
      this.enabled = enabled;
      this.value = value;
      this.changed = changed;
   }

   public VpnScreenWrapper(EmailEntry value, boolean enabled, Function2 subject, Function1 onChange, Function0 onAction, int changed) {
      this.variant = 1;
      this.value = value;
      this.enabled = enabled;
      this.subject = subject;
      this.onChange = onChange;
      this.onAction = onAction;
      this.changed = changed;
   }

   /**
    * Parameter order differs from the call in invoke: value here becomes authField's second
    * argument and subject its fifth.
    */
   public VpnScreenWrapper(boolean enabled, String value, Function1 onChange, Function0 onAction, String subject, int changed) {
      this.variant = 0;
      this.enabled = enabled;
      this.value = value;
      this.onChange = onChange;
      this.onAction = onAction;
      this.subject = subject;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.variant) {
         case 0: {
            p_2 composer = (p_2)first;
            ((Integer)second).getClass();
            int flags = d_2.b0(this.changed | 1);
            Function0 onAction = this.onAction;
            String subject = (String)this.subject;
            AuthScreens.authField(this.enabled, (String)this.value, this.onChange, onAction, subject, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            p_2 composer = (p_2)first;
            ((Integer)second).intValue();
            int flags = d_2.b0(this.changed | 1);
            ContentBlocks.entryBlock((EmailEntry)this.value, this.enabled, (Function2)this.subject, this.onChange, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
         // Any variant other than 0 or 1 reaches this case; only the HomeRepository constructor
         // sets such a value, 2.
         default: {
            p_2 composer = (p_2)first;
            ((Integer)second).getClass();
            int flags = d_2.b0(this.changed | 1);
            boolean enabled = this.enabled;
            String value = (String)this.value;
            DevicesScreenKtKt.DevicesScreen((HomeRepository)this.subject, this.onChange, this.onAction, enabled, value, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
