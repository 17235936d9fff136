package theme;

/** What the connect ring shows: the tunnel is up, being brought up, or down. */
public enum RingState {
    On,
    Connecting,
    Off
}
