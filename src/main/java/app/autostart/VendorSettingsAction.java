/*
 * A click action that first runs a supplied callback, then either requests the battery
 * optimization exemption or opens the vendor's autostart settings.
 */
package app.autostart;

import app.vpn.ui.VpnSettingsScreens;

import android.content.Context;

import core.UnitValue;
import kotlin.jvm.functions.Function0;

public final class VendorSettingsAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
   public final Function0 next;
   public final boolean resetAll;
   public final Context context;
   public final OemVendor vendor;

   public VendorSettingsAction(Function0 next, boolean resetAll, Context context, OemVendor vendor) {
      this.next = next;
      this.resetAll = resetAll;
      this.context = context;
      this.vendor = vendor;
   }

   @Override
   public final Object invoke() {
      // The callback runs before any settings screen is opened, and it runs even when nothing is
      // opened afterwards.
      this.next.invoke();
      boolean resetAll = this.resetAll;
      Context context = this.context;
      // resetAll takes precedence over vendor; with resetAll false and no vendor, only the
      // callback runs.
      if (resetAll) {
         VpnSettingsScreens.requestIgnoreBatteryOptimizations(context);
      } else {
         OemVendor vendor = this.vendor;
         if (vendor != null) {
            VpnSettingsScreens.openAutostartSettings(context, vendor);
         }
      }

      return UnitValue.INSTANCE;
   }
}
