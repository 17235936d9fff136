/*
 * Callback selected by kind that acts on an UpdateManager for an Activity. Kind 0 dismisses the
 * updater, then opens the release download address with an ACTION_VIEW intent and logs a warning
 * if that activity cannot be started. Kind 1 asks the updater to retry the install, and kinds 2
 * and higher call installApk.
 */
package app.sync;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.log.Log2;

public final class ApkOpener implements w4.a_2 {

    public final int kind;
    public final UpdateManager updater;
    public final Activity activity;

    public ApkOpener(UpdateManager updateManager, Activity activity, int kind) {
        this.kind = kind;
        this.updater = updateManager;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                kotlin.Unit unit = j4.A_2.a;
                // dismiss runs before the intent is started, so the updater is dismissed even when
                // starting the activity fails.
                this.updater.dismiss(false);
                Object result;
                try {
                    // The APK sits next to the release manifest.
                    String apkUrl = F4.p_2.U(BackendAddress.url("https://lk.exampleapp.example/app/android/latest.json"), '/', BackendAddress.url("https://lk.exampleapp.example/app/android/latest.json")).concat("/exampleapp.apk");
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(apkUrl)));
                    result = unit;
                } catch (Throwable e) {
                    // A failure from startActivity is caught here and ends only in the warning
                    // below, and the method returns unit either way.
                    result = j4.a_2.b(e);
                }
                Throwable error = j4.m_2.a(result);
                if (error != null) {
                    File logFile = Log2.logFile;
                    Log2.warn("Update", "браузер не открылся", error);
                }
                return unit;
            case 1:
                this.updater.retryInstall(this.activity);
                return j4.A_2.a;
            case 2:
                this.updater.installApk(this.activity);
                return j4.A_2.a;
            default:
                this.updater.installApk(this.activity);
                return j4.A_2.a;
        }
    }
}
