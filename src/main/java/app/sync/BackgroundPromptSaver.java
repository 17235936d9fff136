/*
 * Runs as a coroutine body tied to one activity. Each run adds one to a counter and records the
 * current wall-clock time in the "background_work_prompt" SharedPreferences file. invoke builds a
 * fresh instance through create and runs invokeSuspend straight away on the calling thread, then
 * returns Unit. The body has no suspension point, so one call finishes the whole job. k only
 * forwards to invoke.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import app.collections.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lang.Failure;
import lang.UnitValue;
import space.galberix.android.MainActivity;

public final class BackgroundPromptSaver extends SuspendLambda implements Function2, w4.e_2 {

    /**
     * Forwards to the two-argument invoke so both entry points behave the same.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public final MainActivity activity;

   public BackgroundPromptSaver(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BackgroundPromptSaver(this.activity, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // The new instance keeps the same activity; the scope argument is only cast and is not used.
      BackgroundPromptSaver saver = (BackgroundPromptSaver)this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = UnitValue.INSTANCE;
      saver.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the result carries a failure, it is rethrown here before any preference is touched.
      Failure.throwOnFailure(result);
      Context context = this.activity;
      Checks.checkNotNullParameter(context, "context");
      // Mode 0 opens the file as private to the app.
      SharedPreferences preferences = context.getSharedPreferences("background_work_prompt", 0);
      // A missing count reads as 0, so the first run stores 1. The "last" value is milliseconds
      // since the epoch, and apply writes to disk asynchronously.
      preferences.edit().putInt("count", preferences.getInt("count", 0) + 1).putLong("last", System.currentTimeMillis()).apply();
      return UnitValue.INSTANCE;
   }
}
