/*
 * Keeps the state of a suspended SubscriptionManager2.refreshSubscription call. The fields hold
 * its locals (nonce, session mutex, token and the manager step) across suspension. When the
 * awaited value arrives, invokeSuspend stores it in result, sets the resumption bit and re-enters
 * refreshSubscription with this object. That method then reads label to continue where it stopped.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import coroutines.BaseContinuation;

public final class ProfileContinuation2 extends BaseContinuation {
   public String nonce;
   public final SubscriptionManager2 owner;
   public Mutex session;
   public SubscriptionManager2 step;
   public String token;
   public Object result;
   public int label;

   public ProfileContinuation2(SubscriptionManager2 owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshSubscription(this);
   }
}
