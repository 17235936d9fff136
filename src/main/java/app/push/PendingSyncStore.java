package app.push;

import android.text.TextUtils;

import app.prefs.PushTokenHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * Хранилище очереди записей вида «часть!часть».
 */
public final class PendingSyncStore {

    /**
     * Held weakly so the store can be collected once no processor holds it. StoreInitializer then
     * builds a new one.
     */
    public static WeakReference<PendingSyncStore> instance;

    // Экземпляр хранилища
    public PushTokenHolder store;

    // Первая запись очереди или null, если её нет или формат не подходит
    public final synchronized PendingSync peekPending() {
        final PushTokenHolder holder = this.store;
        String head;
        // This only peeks, so the head entry stays queued.
        synchronized ((ArrayDeque) holder.queue) {
            head = (String) ((ArrayDeque) holder.queue).peek();
        }
        PendingSync pending = null;
        if (!TextUtils.isEmpty(head)) {
            // Limit -1 keeps trailing empty parts. "a!" gives ("a", "") and is accepted, while
            // "a!b!c" gives three parts and yields null.
            final String[] parts = head.split("!", -1);
            if (parts.length == 2) {
                pending = new PendingSync(parts[0], parts[1]);
            }
        }
        return pending;
    }
}
