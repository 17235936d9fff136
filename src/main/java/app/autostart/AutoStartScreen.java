/*
 * Renders a settings section of three rows: background work, an optional vendor autostart row, and
 * a VPN row. State comes in through the constructor as MutableState holders. The background row
 * reads the unrestricted flag, while the click handlers of the vendor and VPN rows only set their
 * launcher flags to true. Click handlers are cached in the composer's remembered slots so they
 * survive recompositions. Each startReplaceableGroup is paired with an end call in the same order,
 * including the vendor group, which is opened even when no vendor is known.
 */
package app.autostart;

import app.actions.ComposableContent;
import app.sync.SystemActions;
import app.vpn.ui.SettingsScreensKt;
import app.vpn.ui.VpnSettingsScreens;

import android.content.Context;

import core.UnitValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.device.ui.LabelText;
import lambdas.ComposableLambdas;
import app.blink.CrazyColors;
import outline.Outlines;
import runtime.Composers;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

public final class AutoStartScreen implements Function2, w4.e_2 {

    /**
     * Forwards to invoke, so both function interfaces share one implementation.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
   public final Context context;
   public final OemVendor vendor;
   /**
    * This flag is read twice per composition: it picks the background row's subtitle and decides
    * whether that row gets a click handler.
    */
   public final MutableState unrestricted;
   public final CrazyColors navigator;
   /**
    * The vendor row's click handler sets this to true; nothing in this class resets it.
    */
   public final MutableState appInfoLauncher;
   public final MutableState vpnSettingsLauncher;

   public AutoStartScreen(Context context, OemVendor vendor, MutableState unrestricted, CrazyColors navigator, MutableState appInfoLauncher, MutableState vpnSettingsLauncher) {
      this.context = context;
      this.vendor = vendor;
      this.unrestricted = unrestricted;
      this.navigator = navigator;
      this.appInfoLauncher = appInfoLauncher;
      this.vpnSettingsLauncher = vpnSettingsLauncher;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      F.p_2 composer = (F.p_2)composerArg;
      // The body is skipped only when the low two bits of the changed mask are exactly 2 and the
      // composer reports it may skip; for example, a mask of 6 has low bits 2 and can skip, while
      // 7 has low bits 3 and always recomposes.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         MutableState unrestricted = this.unrestricted;
         // The subtitle is one of two fixed strings, chosen by the unrestricted flag.
         String subtitle = VpnSettingsScreens.readBoolean(unrestricted)
               ? "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0430 \u0431\u0435\u0437 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0438\u0439"
               : "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u044e \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u0434\u043b\u044f \u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e\u0439 \u0440\u0430\u0431\u043e\u0442\u044b VPN";
         composer.startReplaceableGroup(1143439474);
         boolean isUnrestricted = (Boolean)unrestricted.getValue();
         Object empty = Composers.EMPTY;
         w4.a_2 onClick;
         // When background work is already unrestricted, the row gets a null click handler, so no
         // remembered action is created and the inner group is not entered.
         if (isUnrestricted) {
            onClick = null;
         } else {
            composer.startReplaceableGroup(1143440372);
            Context context = this.context;
            boolean contextChanged = composer.changed(context);
            Object remembered = composer.rememberedValue();
            // The cached SystemActions is rebuilt when the context differs from the previous
            // composition or when nothing is remembered yet, so it never keeps an old context.
            if (contextChanged || remembered == empty) {
               remembered = new SystemActions(context, 1);
               composer.updateRememberedValue(remembered);
            }

            onClick = (w4.a_2)remembered;
            composer.end(false);
         }

         composer.end(false);
         CrazyColors navigator = this.navigator;
         // The fifth argument is the inverse of the unrestricted flag, read again from the state
         // rather than reusing isUnrestricted; the trailing content lambda receives the navigator
         // and the state.
         SettingsScreensKt.SettingsItem("\u0420\u0430\u0431\u043e\u0442\u0430 \u0432 \u0444\u043e\u043d\u0435", subtitle, onClick, false,
               !(Boolean)unrestricted.getValue(), ComposableLambdas.composableLambda(-455933937, new ComposableContent(navigator, F.c0_2.of(unrestricted), 5), composer), composer, 196614, 8);
         composer.startReplaceableGroup(1143452086);
         OemVendor vendor = this.vendor;
         // With no detected vendor the vendor row is omitted, but the group opened just above must
         // still be closed by the call below.
         if (vendor != null) {
            StringBuilder builder = new StringBuilder("\u0410\u0432\u0442\u043e\u0437\u0430\u043f\u0443\u0441\u043a (");
            String vendorTitle = vendor.title;
            String title = Outlines.appendAndBuild(builder, vendorTitle, ")");
            String description = "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u0430\u0432\u0442\u043e\u0437\u0430\u043f\u0443\u0441\u043a \u0438 \u0440\u0430\u0431\u043e\u0442\u0443 \u0432 \u0444\u043e\u043d\u0435 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 "
                  .concat(vendorTitle);
            composer.startReplaceableGroup(761955720);
            Object remembered = composer.rememberedValue();
            // This lambda is remembered without a key: it captures this instance and is created
            // only once, on the first composition of this slot.
            if (remembered == empty) {
               remembered = (w4.a_2) () -> { this.appInfoLauncher.setValue(Boolean.TRUE); return UnitValue.INSTANCE; };
               composer.updateRememberedValue(remembered);
            }

            w4.a_2 openAppInfo = (w4.a_2)remembered;
            composer.end(false);
            SettingsScreensKt.SettingsItem(title, description, openAppInfo, false, true, ComposableLambdas.composableLambda(148296016, new LabelText(navigator, 2), composer), composer, 221568, 8);
         }

         // closes the vendor group and opens the next one
         Object remembered = Outlines.endGroupAndRemember(1143470827, composer, false);
         // This uses the same one-time caching as the vendor handler, here for the VPN row's
         // launcher flag.
         if (remembered == empty) {
            remembered = (w4.a_2) () -> { this.vpnSettingsLauncher.setValue(Boolean.TRUE); return UnitValue.INSTANCE; };
            composer.updateRememberedValue(remembered);
         }

         w4.a_2 openVpnSettings = (w4.a_2)remembered;
         composer.end(false);
         // This row is shown regardless of the vendor or the battery state.
         SettingsScreensKt.SettingsItem("\u041f\u043e\u0441\u0442\u043e\u044f\u043d\u043d\u044b\u0439 VPN",
               "Android \u0441\u0430\u043c \u0432\u043a\u043b\u044e\u0447\u0438\u0442 VPN \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438 \u0438 \u0435\u0441\u043b\u0438 \u0435\u0433\u043e \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u044f\u0442",
               openVpnSettings, false, true, ComposableLambdas.composableLambda(923192134, new LabelText(navigator, 3), composer), composer, 221622, 8);
      }

      return UnitValue.INSTANCE;
   }
}
