package app.network;

/**
 * Pairs a value with a time stamp supplied by the caller.
 */
public final class Timestamped {
    public final I4.H_2 value;
    public final long time;

    public Timestamped(long time, I4.H_2 value) {
        this.time = time;
        this.value = value;
    }
}
