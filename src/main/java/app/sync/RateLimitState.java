package app.sync;

public final class RateLimitState {
    public int host;
    /**
     * The starting value is Long.MIN_VALUE rather than 0, so an unset count can be told apart from
     * a real zero.
     */
    public long count = Long.MIN_VALUE;
}
