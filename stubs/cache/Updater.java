// Stand-in for a library cache updater under an invented name: copies the given entries into the cache.
package cache;

import android.util.LongSparseArray;

public final class Updater {
    private Updater() {
    }

    public static void apply(Cache cache, LongSparseArray<?> update) {
        synchronized (cache.entries) {
            for (int i = 0; i < update.size(); i++) {
                cache.entries.put(update.keyAt(i), update.valueAt(i));
            }
        }
    }
}
