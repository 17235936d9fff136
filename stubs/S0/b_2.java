// Stand-in for the minifier's name of androidx.core.app.ServiceCompat's startForeground helpers (served only
// as an Android AAR): g for API 34+, f for API 29-33. The minifier folded in the id (7, the tunnel's
// notification) and the type: systemExempted, the type Android gives VPN apps.
package S0;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class b_2 {
    private static final int NOTIFICATION_ID = 7;

    private b_2() {
    }

    public static void g(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }

    public static void f(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }
}
