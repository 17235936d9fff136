/*
 * Holds resumption state for a suspended pingServers call. On resume it stores the result, sets
 * the sign bit in flag, and calls pingServers again, passing itself as the continuation.
 */
package app.vpn;

import app.coroutines.BaseContinuation;

public final class ContinuationState extends BaseContinuation {
   public Object result;
   public int flag;
   public final VpnManager manager;
   public VpnManager source;
   public boolean savedFlag;

   public ContinuationState(VpnManager manager, BaseContinuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      flag |= Integer.MIN_VALUE;
      return this.manager.pingServers(false, this);
   }
}
