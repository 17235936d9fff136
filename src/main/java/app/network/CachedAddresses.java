/*
 * Pairs a resolved address list with the absolute clock time, in milliseconds, at which it goes
 * stale.
 */
package app.network;

import java.util.List;

public final class CachedAddresses {
    public final List addresses;
    public final long expiryMillis;

    public CachedAddresses(long j, List list) {
        this.addresses = list;
        this.expiryMillis = j;
    }
}
