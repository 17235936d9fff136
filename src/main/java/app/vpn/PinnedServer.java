/*
 * Value holding a domain, a port and a list of IPs. equals compares all three, so two instances
 * with the same domain, the same port and equal lists are equal. hashCode uses the same three
 * fields.
 */
package app.vpn;

import java.util.List;

public final class PinnedServer {
    public final String domain;
    public final int port;
    public final List ips;

    public PinnedServer(String str, int i, List list) {
        this.domain = str;
        this.port = i;
        this.ips = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedServer)) {
            return false;
        }
        PinnedServer pinnedServer = (PinnedServer) obj;
        if (!x4.k_2.a(this.domain, pinnedServer.domain)) {
            return false;
        }
        if (this.port != pinnedServer.port) {
            return false;
        }
        return x4.k_2.a(this.ips, pinnedServer.ips);
    }

    public final int hashCode() {
        // domain and ips are dereferenced here, so a null in either makes hashCode throw
        // NullPointerException.
        return this.ips.hashCode() + l.j_2
                .b(this.port, this.domain.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PinnedServer(domain=" + this.domain + ", port=" + this.port + ", ips=" + this.ips
                + ")";
    }
}
