// Stand-in for the minifier's API-level helper of Firebase's proxy-notification setup (served only as an
// Android AAR): g / s set and clear Play services as the notification delegate.
package A0;

import android.app.NotificationManager;

public final class i_2 {
    private i_2() {
    }

    public static void g(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void s(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
