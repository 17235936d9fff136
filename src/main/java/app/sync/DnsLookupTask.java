/*
 * Callable that performs one lookup for host on a given Network by handing both to a function held
 * by the owning DnsCoordinator; mode picks which function is used.
 */
package app.sync;

import android.net.Network;

import java.util.List;
import java.util.concurrent.Callable;

public final class DnsLookupTask implements Callable {
    public final int mode;
    public final DnsCoordinator owner;
    public final String host;
    public final Network network;

    public DnsLookupTask(DnsCoordinator dnsCoordinator, Network network, String str, int i) {
        this.mode = i;
        this.owner = dnsCoordinator;
        this.network = network;
        this.host = str;
    }

    @Override
    public final Object call() {
        // Mode 0 uses resolver, and every other value uses dispatcher. The result is cast to List,
        // so a result of another type makes call throw ClassCastException.
        switch (this.mode) {
            case 0:
                DnsCoordinator dnsCoordinator = this.owner;
                Network network = this.network;
                String str = this.host;
                return (List) dnsCoordinator.resolver.invoke(network, str);
            default:
                DnsCoordinator dnsCoordinator2 = this.owner;
                Network network2 = this.network;
                String str2 = this.host;
                return (List) dnsCoordinator2.dispatcher.invoke(network2, str2);
        }
    }
}
