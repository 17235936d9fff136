// Stand-in for an invented name of Firebase Messaging's SharedPreferencesQueue (served only as an Android AAR):
// a queue of strings kept in one preference as a separated list; create loads it.
package app.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PushTokenHolder {
    private static final String KEY = "topic_operation_queue";
    private static final String SEPARATOR = ",";

    public final ArrayDeque<String> queue = new ArrayDeque<>();
    private PushTokenHolder() {
    }

    public static PushTokenHolder create(SharedPreferences prefs, Executor executor) {
        PushTokenHolder holder = new PushTokenHolder();
        synchronized (holder.queue) {
            holder.queue.clear();
            String stored = prefs.getString(KEY, "");
            if (!TextUtils.isEmpty(stored) && stored.contains(SEPARATOR)) {
                for (String item : stored.split(SEPARATOR, -1)) {
                    if (!TextUtils.isEmpty(item)) {
                        holder.queue.add(item);
                    }
                }
            }
        }
        return holder;
    }
}
