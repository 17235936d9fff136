/*
 * Runs one of three settings-related actions selected by mode. Mode 0 writes the result of
 * isIgnoringBatteryOptimizations into the state. Mode 1 clears the state and opens the system VPN
 * settings, falling back to the wireless settings. Every other mode writes whether notifications
 * are enabled.
 */
package app.autostart;

import app.log.Log2;
import app.vpn.ui.VpnSettingsScreens;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import core.Result;
import kotlin.ResultKt;
import core.UnitValue;
import kotlin.jvm.functions.Function0;
import notify.NotificationHelper;
import androidx.compose.runtime.MutableState;

public final class SettingsLauncherAction implements w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
   /**
    * The mode is fixed at construction; every value other than 0 and 1 falls through to the
    * notification check.
    */
   public final int mode;
   public final Context context;
   public final MutableState state;

   public SettingsLauncherAction(Context context, MutableState state, int mode) {
      this.mode = mode;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
      case 0: {
         Boolean ignoring = VpnSettingsScreens.isIgnoringBatteryOptimizations(this.context);
         this.state.setValue(ignoring);
         return UnitValue.INSTANCE;
      }
      case 1: {
         Context context = this.context;
         // The state is set to false before any launch, so it stays false even if neither screen
         // opens.
         this.state.setValue(Boolean.FALSE);
         kotlin.Unit unit = UnitValue.INSTANCE;
         Object result;
         try {
            context.startActivity(new Intent("android.settings.VPN_SETTINGS"));
            result = unit;
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         // fall back to the wireless settings screen
         if (Result.exceptionOrNull(result) != null) {
            try {
               context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
               result = unit;
            } catch (Throwable e) {
               result = ResultKt.createFailure(e);
            }
         }
         // Failures are caught as Throwable and wrapped, so invoke does not throw; a warning is
         // logged only when the fallback also fails, and it carries the second error.
         Throwable error = Result.exceptionOrNull(result);
         if (error != null) {
            File logFile = Log2.logFile;
            Log2.warn("Settings", "\u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 VPN \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u043b\u0438\u0441\u044c", error);
         }
         return unit;
      }
      default: {
         Boolean enabled = new NotificationHelper(this.context).manager.areNotificationsEnabled();
         this.state.setValue(enabled);
         return UnitValue.INSTANCE;
      }
      }
   }
}
