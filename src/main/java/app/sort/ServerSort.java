/*
 * Holds the server list order, meaning a chosen option's index and a mode over a list of options.
 * Instances compare and hash by all three fields, so two orders built from equal values count as
 * the same.
 */
package app.sort;

import java.util.List;

/**
 * The server list order: the chosen option (index into options) in the given mode.
 */
public final class ServerSort {
    public final int index;
    public final int mode;
    public final List options;

    public ServerSort(int index, int mode, List options) {
        this.index = index;
        this.mode = mode;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerSort)) {
            return false;
        }
        ServerSort other = (ServerSort) obj;
        return index == other.index && mode == other.mode && x4.k_2.a(options, other.options);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the three fields with multiplier 31, and a null options list contributes
        // 0; for example, index 2, mode 1 and null options give (2*31+1)*31 = 1953.
        return (Integer.hashCode(index) * 31 + Integer.hashCode(mode)) * 31 + (options == null ? 0 : options.hashCode());
    }

    @Override
    public final String toString() {
        return "ServerSort(index=" + index + ", mode=" + mode + ", options=" + options + ")";
    }
}
