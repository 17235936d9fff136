/*
 * Runs as a coroutine body that ends a login session. It acts only when enabledState holds a
 * non-null Session. In that case it sets flagState to false and cancels the deferred of
 * TelegramLogin's current OAuthConfig, if one exists. It then clears the login preferences. As in
 * BackgroundPromptSaver, invoke builds a fresh instance with the same activity and both states,
 * and runs the body once on the calling thread.
 */
package app.sync;

import app.collections.Checks;
import app.session.Session;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lang.Failure;
import lang.UnitValue;
import space.galberix.android.MainActivity;
import androidx.compose.runtime.MutableState;

public final class ServiceStopper extends SuspendLambda implements Function2 {
   public final MainActivity activity;
   public final MutableState enabledState;
   public final MutableState flagState;

   public ServiceStopper(MainActivity activity, MutableState enabledState, MutableState flagState, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.enabledState = enabledState;
      this.flagState = flagState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ServiceStopper(this.activity, this.enabledState, this.flagState, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      ServiceStopper stopper = (ServiceStopper)this.create((CoroutineScope)scope, (Continuation)completion);
      kotlin.Unit unit = UnitValue.INSTANCE;
      stopper.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the result carries a failure, it is rethrown before any state changes.
      Failure.throwOnFailure(result);
      if ((Session)this.enabledState.getValue() != null) {
         CabinetScreenKt.setBooleanState(this.flagState, false);
         TelegramLogin login = TelegramLogin.INSTANCE;
         MainActivity context = this.activity;
         Checks.checkNotNullParameter(context, "context");
         OAuthConfig config = TelegramLogin.currentConfig;
         // When currentConfig is null, nothing is cancelled and only the preferences are cleared.
         if (config != null) {
            // Cancelling completes the deferred as cancelled, so any coroutine awaiting it gets a
            // CancellationException.
            config.provider.cancel(null);
         }

         TelegramLogin.clearPreferences(context);
      }

      return UnitValue.INSTANCE;
   }
}
