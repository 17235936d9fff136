package app.sync;

import android.net.Network;

import kotlin.jvm.functions.Function0;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the network picker, resolver and clock for network-bound DNS
 * lookups, together with a worker pool and a result cache.
 */
public final class DnsCoordinator {

    public final NetworkSelector networkPicker;

    public final I4.u_2 dispatcher;

    public final NetworkDnsResolver resolver;

    public final Function0 clock;

    public final ExecutorService executor;

    public final ConcurrentHashMap cache;

    public DnsCoordinator(NetworkSelector networkPicker, I4.u_2 dispatcher, NetworkDnsResolver resolver) {
        CurrentTimeMillis currentTimeMillis = CurrentTimeMillis.INSTANCE;
        this.networkPicker = networkPicker;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.clock = currentTimeMillis;
        // A cached pool creates threads on demand and reclaims threads idle for 60 seconds.
        this.executor = Executors.newCachedThreadPool(new NamedDaemonThreadFactory(0));
        this.cache = new ConcurrentHashMap<>();
    }

    /** Cache key: network handle (0 without a network) and the lower-cased host. */
    public static String cacheKey(Network network, String host) {
        long networkHandle = network != null ? network.getNetworkHandle() : 0L;
        // Locale.ROOT keeps lower-casing independent of the device locale. Example: handle 100 and
        // "Example.COM" give "100/example.com".
        String lowerCase = host.toLowerCase(Locale.ROOT);
        return networkHandle + "/" + lowerCase;
    }
}
