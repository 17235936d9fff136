/*
 * Immutable value pairing a device limit with a list of devices, compared and hashed by both
 * fields together.
 */
package app.home;

import java.util.ArrayList;

public final class DeviceLimitState {
    public final ArrayList devices;
    public final int limit;

    public DeviceLimitState(int limit, ArrayList devices) {
        this.limit = limit;
        this.devices = devices;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLimitState)) {
            return false;
        }
        DeviceLimitState deviceLimitState = (DeviceLimitState) other;
        if (this.limit != deviceLimitState.limit) {
            return false;
        }
        // The list comparison is element by element through ArrayList.equals, so two states are
        // equal only with the same limit and equal devices in the same order.
        return this.devices.equals(deviceLimitState.devices);
    }

    public final int hashCode() {
        // Example: limit 3 with an empty list gives 3 * 31 + 1 = 94, since an empty ArrayList
        // hashes to 1.
        return this.devices.hashCode() + (Integer.hashCode(this.limit) * 31);
    }

    public final String toString() {
        return "DeviceLimitState(limit=" + this.limit + ", devices=" + this.devices + ")";
    }
}
