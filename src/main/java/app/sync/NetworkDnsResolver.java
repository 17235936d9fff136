/*
 * Resolves a host name over DNS-over-HTTPS, sending queries through the given network when one is
 * passed. For each network handle it builds two DnsOverHttps resolvers once, on a client whose
 * sockets come from that network, and keeps them in the shared cache map. The resolvers are tried
 * in order. The first one that returns a non-empty address list gives the result, and an empty
 * list comes back when none does.
 */
package app.sync;

import android.net.Network;

import app.vpn.ui.DnsResponses;
import app.util.DohServers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;

/**
 * Resolves a host over DNS-over-HTTPS bound to the given network. Resolvers are
 * cached per network handle; the first non-empty answer wins, an empty list
 * is returned when every resolver fails.
 */
public final class NetworkDnsResolver implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    public final ConcurrentHashMap cache;

    public final OkHttpClient clientFactory;

    public NetworkDnsResolver(ConcurrentHashMap cache, OkHttpClient clientFactory) {
        this.cache = cache;
        this.clientFactory = clientFactory;
    }

    @Override
    public final Object invoke(Object networkArg, Object hostArg) {
        Network network = (Network) networkArg;
        String host = (String) hostArg;
        // A null network maps to handle 0 and uses the base client unchanged, so all unbound
        // lookups share one cache entry.
        Long handle = network != null ? network.getNetworkHandle() : 0L;
        ConcurrentHashMap cache = this.cache;
        Object resolvers = cache.get(handle);
        if (resolvers == null) {
            OkHttpClient client = this.clientFactory;
            if (network != null) {
                OkHttpClient.Builder builder = client.newBuilder();
                SocketFactory socketFactory = network.getSocketFactory();
                builder.socketFactory(socketFactory);
                client = new OkHttpClient(builder);
            }
            List list = CollectionsKt.listOf(new DnsOverHttps[]{DohServers.create(client, "https://cloudflare-dns.com/dns-query", "1.1.1.1", "1.0.0.1"),
                    DohServers.create(client, "https://dns.google/dns-query", "8.8.8.8", "8.8.4.4")});
            // putIfAbsent settles a race between callers: if another thread stored a list first,
            // that list is used and the one just built is dropped.
            resolvers = cache.putIfAbsent(handle, list);
            if (resolvers == null) {
                resolvers = list;
            }
        }
        Iterator iterator = ((List) resolvers).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            List addresses = null;
            if (hasNext) {
                Dns dns = (Dns) iterator.next();
                Object lookup;
                try {
                    // A thrown error becomes a failure and is then treated like an empty answer,
                    // so the loop moves on to the next resolver.
                    lookup = DnsResponses.parse(dns.lookup(host));
                } catch (Throwable e) {
                    lookup = ResultKt.createFailure(e);
                }
                if (lookup instanceof Result.Failure) {
                    lookup = null;
                }
                List found = (List) lookup;
                if (found != null && !found.isEmpty()) {
                    addresses = found;
                }
                if (addresses == null) {
                    continue;
                }
            }
            // Addresses are null here only once the iterator is exhausted, which yields EmptyList.
            return addresses == null ? EmptyList.INSTANCE : addresses;
        }
    }
}
