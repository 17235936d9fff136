package app.vpn;

import java.util.List;

/**
 * Runtime configs to probe for one server, the balancer's fallback config (or null) and whether
 * the server has a WireGuard outbound. It has no equals of its own, so instances compare by identity.
 */
public final class ResolvedServers {
    public final List<String> addresses;
    public final String fallbackAddress;
    public final boolean probeFlag;

    public ResolvedServers(List list, String str, boolean z) {
        this.addresses = list;
        this.fallbackAddress = str;
        this.probeFlag = z;
    }
}
