/*
 * A mutable holder for a streak count and a scheduledAt time, which starts at Long.MIN_VALUE.
 */
package app.sync;

public final class RateLimitState {
    public int streak;
    public long scheduledAt = Long.MIN_VALUE;
}
