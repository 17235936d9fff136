package app.vpn;

import java.util.List;

/**
 * Holds a domain, its ip list and a resolved flag. It has no equals of its own, so instances
 * compare by identity.
 */
public final class ResolvedServers {
    public final List ips;
    public final String domain;
    public final boolean resolved;

    public ResolvedServers(List list, String str, boolean z) {
        this.ips = list;
        this.domain = str;
        this.resolved = z;
    }
}
