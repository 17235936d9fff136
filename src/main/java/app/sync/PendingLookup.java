package app.sync;

import java.util.List;
import java.util.concurrent.Future;

/**
 * A lookup in flight: its items, the future computing it and its start time.
 */
public final class PendingLookup {

    public final List items;

    public final Future future;

    /**
     * startedAt is stored as given. Its unit comes from whoever builds the lookup.
     */
    public final long startedAt;

    public PendingLookup(List items, Future future, long startedAt) {
        this.items = items;
        this.future = future;
        this.startedAt = startedAt;
    }
}
