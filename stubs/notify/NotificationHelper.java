// Stand-in for androidx.core's NotificationManagerCompat under an invented name (not served on Maven Central): manager = the platform NotificationManager it wraps.
package notify;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
