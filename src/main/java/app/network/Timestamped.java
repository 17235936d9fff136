/*
 * Couples a pending Deferred result with a long time value, both stored as given.
 */
package app.network;

public final class Timestamped {
    public final kotlinx.coroutines.Deferred value;
    public final long time;

    public Timestamped(long time, kotlinx.coroutines.Deferred value) {
        this.time = time;
        this.value = value;
    }
}
