// Stand-in for an invented name of Firebase Messaging's ProxyNotificationPreferences (served only as an Android
// AAR): the preferences file the library keeps its proxy-notification flags in.
package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static SharedPreferences get(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
