/*
 * OfflineWebCache.loadResponse queues this task on its single-thread executor to download a path
 * again after serving it from the cache. fetchRemote stores a successful download, and the
 * returned response is discarded.
 */
package app.payment;

import android.net.Uri;

public final class CachePrefetchTask implements Runnable {
    public final int mode;

    public final String path;
    public final Uri remoteUri;
    public final OfflineWebCache cache;

    public CachePrefetchTask(OfflineWebCache offlineWebCache, Uri uri, String str, int mode) {
        this.mode = mode;
        this.cache = offlineWebCache;
        this.remoteUri = uri;
        this.path = str;
    }

    // Refreshes the cached copy in the background with a 30 s timeout.
    @Override
    public final void run() {
        // Both modes make the same call. The mode only tells which loadResponse branch queued the
        // task.
        switch (this.mode) {
            case 0:
                this.cache.fetchRemote(this.remoteUri, this.path, 30L);
                return;
            default:
                this.cache.fetchRemote(this.remoteUri, this.path, 30L);
                return;
        }
    }
}
