/*
 * No-argument callback selected by kind that gathers device details or opens system screens from a
 * Context. Kind 0 returns a map of manufacturer, model, SDK level and whether the app is exempt
 * from battery optimisation. Kind 1 requests that exemption through VpnSettingsScreens. Kind 2
 * opens this app's notification settings, and other kinds open a share chooser with a fixed
 * download message. In kinds 2 and higher, a failure to start an activity is caught instead of
 * thrown.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.io.File;

import app.log.Log2;
import app.vpn.ui.VpnSettingsScreens;

public final class SystemActions implements w4.a_2 {

    public final int kind;
    public final Context context;

    public SystemActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                String manufacturer = Build.MANUFACTURER;
                x4.k_2.d(manufacturer, "MANUFACTURER");
                // Manufacturer and model pass through F4.p_2.V with 32 and 48 respectively before
                // they go into the map.
                String shortManufacturer = F4.p_2.V(manufacturer, 32);
                String model = Build.MODEL;
                x4.k_2.d(model, "MODEL");
                String shortModel = F4.p_2.V(model, 48);
                Integer sdkInt = Build.VERSION.SDK_INT;
                PowerManager systemService = this.context.getSystemService(PowerManager.class);
                // unrestricted is false when the PowerManager service is unavailable, so a null
                // service never counts as an exemption.
                return k4.z_2.j(
                        new kotlin.Pair("manufacturer", shortManufacturer),
                        new kotlin.Pair("model", shortModel),
                        new kotlin.Pair("sdk", sdkInt),
                        new kotlin.Pair("unrestricted", Boolean.valueOf(systemService != null && systemService.isIgnoringBatteryOptimizations(this.context.getPackageName())))
                );
            }
            case 1: {
                VpnSettingsScreens.requestIgnoreBatteryOptimizations(this.context);
                return j4.A_2.a;
            }
            case 2: {
                kotlin.Unit unit = j4.A_2.a;
                // FLAG_ACTIVITY_NEW_TASK is needed because the field is a plain Context, and
                // starting an activity from a context that is not an Activity without this flag
                // throws.
                Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                x4.k_2.d(settingsIntent, "addFlags(...)");
                Object result;
                try {
                    this.context.startActivity(settingsIntent);
                    result = unit;
                } catch (Throwable e) {
                    result = j4.a_2.b(e);
                }
                Throwable error = j4.m_2.a(result);
                if (error != null) {
                    File logFile = Log2.logFile;
                    Log2.warn("Settings", "настройки уведомлений не открылись", error);
                }
                return unit;
            }
            default: {
                Context context = this.context;
                Intent shareIntent = new Intent("android.intent.action.SEND")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", "ExampleApp для Android — скачать приложение: https://exampleapp.example/android");
                x4.k_2.d(shareIntent, "putExtra(...)");
                try {
                    // The chooser gets a null title and the same new-task flag. A failure here is
                    // caught and dropped without logging, unlike the settings case.
                    context.startActivity(Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable e) {
                    j4.a_2.b(e);
                }
                return j4.A_2.a;
            }
        }
    }
}
