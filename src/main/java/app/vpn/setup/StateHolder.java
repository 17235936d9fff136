package app.vpn.setup;

/**
 * A mutable holder that a lifecycle observer fills on start and clears on stop.
 */
public final class StateHolder {
    public Object value;
}
