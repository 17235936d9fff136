/*
 * Measures one outbound's delay as a coroutine body. invoke makes a fresh copy through create and
 * runs invokeSuspend, which calls Libv2ray.measureOutboundDelay with the config against a fixed
 * probe address. It returns the delay in milliseconds as an Integer, or null when the call throws
 * or reports zero or less, and logs errors with the tag. The caller must hold a permit on owner
 * and, when unsuspend is true, the lock on token before starting, because both are released at the
 * end.
 */
package app.vpn;

import android.util.Log;

import app.collections.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.result.Failure;
import kotlin.Result;
import app.result.Outcome;
import app.result.UnitValue;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.Semaphore;

import libv2ray.Libv2ray;

public final class PingTask extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public Object scope;
   public final Semaphore owner;
   public final boolean unsuspend;
   public final Mutex token;
   public final String config;
   public final String tag;

   public PingTask(Semaphore owner, boolean unsuspend, Mutex token, String config, String tag, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.unsuspend = unsuspend;
      this.token = token;
      this.config = config;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((PingTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String config = this.config;
      String tag = this.tag;
      // The copy carries the same semaphore, mutex, flag, config and tag, so each run releases the
      // caller's own permit and lock.
      PingTask task = new PingTask(this.owner, this.unsuspend, this.token, config, tag, completion);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Mutex token = this.token;
      boolean unsuspend = this.unsuspend;
      Semaphore owner = this.owner;
      Failure.checkResult(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      Integer delay;
      try {
         String config = this.config;
         Object value;
         try {
            // The long result is narrowed to int. The call runs synchronously on this coroutine's
            // thread until the measurement returns or throws.
            int millis = (int) Libv2ray.measureOutboundDelay(config, "https://www.gstatic.com/generate_204");
            value = new Integer(millis);
         } catch (Throwable e) {
            value = Failure.createFailure(e);
         }
         String tag = this.tag;
         Throwable error = Outcome.exceptionOrNull(value);
         if (error != null) {
            // Failed measurements are logged with the tag and the error message; successful ones
            // log nothing.
            Log.w("CrazyVpn", "ping " + tag + ": " + error.getMessage());
         }
         boolean failed = value instanceof Result.Failure;
         // delay starts as null, so a failure and a non-positive value both yield null. For
         // example, -1 gives null and 150 gives 150.
         delay = null;
         Integer measured = (Integer) (failed ? null : value);
         // Only a positive delay counts as a successful ping.
         if (measured != null && measured.intValue() > 0) {
            delay = measured;
         }
      } finally {
         // Runs even if logging or the cast throws, so the permit and the lock are always given
         // back and waiters on them are not left blocked.
         owner.release();
         if (unsuspend) {
            token.unlock(null);
         }
      }
      return delay;
   }
}
