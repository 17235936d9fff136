/*
 * Immutable value for the connected VPN state: the start time in milliseconds plus flags for an
 * unreachable server and a missing network. equals compares all three fields, and hashCode folds
 * the same three fields with the multiplier 31, so equal states hash alike.
 */
package app.vpn;

public final class ConnectedState implements VpnState {
    public final long sinceMillis;
    public final boolean serverUnreachable;
    public final boolean noNetwork;

    /**
     * Parameters are, in order, sinceMillis, serverUnreachable and noNetwork.
     */
    public ConnectedState(long j, boolean z, boolean z2) {
        this.sinceMillis = j;
        this.serverUnreachable = z;
        this.noNetwork = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        if (this.sinceMillis != connectedState.sinceMillis) {
            return false;
        }
        if (this.serverUnreachable != connectedState.serverUnreachable) {
            return false;
        }
        return this.noNetwork == connectedState.noNetwork;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.noNetwork) + g4.a_2.g(Long
                .hashCode(this.sinceMillis) * 31, 31, this.serverUnreachable);
    }

    public final String toString() {
        return "Connected(sinceMillis=" + this.sinceMillis + ", serverUnreachable="
                + this.serverUnreachable + ", noNetwork=" + this.noNetwork + ")";
    }
}
