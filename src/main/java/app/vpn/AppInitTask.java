/*
 * Runs core initialization as a coroutine body. invoke builds a fresh copy bound to the given
 * scope through create, then runs invokeSuspend with a Unit result. invokeSuspend calls initCore
 * on the shared core instance with the manager's context. It returns an Outcome holding either
 * Unit or the caught Throwable, so a failure comes back as a value instead of being thrown.
 */
package app.vpn;

import android.content.Context;

import app.collections.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Failure;
import app.result.Outcome;
import app.result.UnitValue;

public final class AppInitTask extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public Object scope;
  public final VpnManager service;

   public AppInitTask(VpnManager service, Continuation completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((AppInitTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each copy keeps the same manager, so every run initializes the core with that manager's
      // context.
      AppInitTask task = new AppInitTask(this.service, completion);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Failure.checkResult(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      VpnManager service = this.service;
      Object outcome;
      try {
         XrayCore core = XrayCore.instance;
         Context app = service.context;
         // Any throw from here on, including from this null check or from initCore, is caught
         // below and becomes a failed Outcome.
         Checks.checkNotNullExpressionValue(app, "access$getApp$p(...)");
         core.initCore(app);
         outcome = UnitValue.INSTANCE;
      } catch (Throwable e) {
         outcome = Failure.createFailure(e);
      }
      return new Outcome(outcome);
   }
}
