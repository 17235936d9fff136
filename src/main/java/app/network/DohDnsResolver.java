/*
 * Resolves host names for OkHttp by layering a per-host cache, the system resolver run under a
 * timeout, a list of DNS-over-HTTPS fallbacks and a pinned address map. lookup answers from an
 * unexpired cache entry; otherwise it calls lookupSystem, combines that answer with the pinned
 * addresses through Joiner, and caches the result for cacheTtlMillis. lookupSystem shares
 * systemBlockedUntilMillis across threads: a system failure or timeout starts a cooldown during
 * which only the DoH resolvers are tried. All timing comes from the single clock function.
 */
package app.network;

import app.collections.Checks;
import okhttp3.dnsoverhttps.DnsOverHttps;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import okhttp3.Dns;
import kotlin.collections.EmptyList;
import app.lists.EmptyMap;
import app.lists.Joiner;
import app.lists.Lists;
import app.push.LookupTask;
import app.sync.NamedDaemonThreadFactory;
import app.sync.NetworkDnsResolver;
import app.text.StringConcat;
import app.util.DohServers;

import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DohDnsResolver implements Dns {
    /**
     * Clock time before which the system resolver is skipped. It is volatile so that a cooldown
     * set by one lookup thread is seen by the others.
     */
    public volatile long systemBlockedUntilMillis;
    public final Dns systemDns;
    /**
     * Tried in order after the system step; the first non-empty answer is returned.
     */
    public final List dohResolvers;
    public final long cacheTtlMillis;
    public final long systemFailCooldownMillis;
    public final long systemTimeoutMillis;
    public final Function0 clock;
    /**
     * Looked up with the host name lowercased under Locale.ROOT, so keys only match if they are
     * lowercase.
     */
    public final Map pinnedAddresses;
    /**
     * The system query runs here so the caller's wait can be bounded. After a timeout the task is
     * not cancelled; only the wait ends.
     */
    public final ExecutorService executor;
    /**
     * Keyed by the host name exactly as given, not lowercased. Entries are overwritten when they
     * expire.
     */
    public final ConcurrentHashMap cache;

    public DohDnsResolver(
            Dns networkDnsResolver,
            List dohResolvers,
            Map pinnedAddresses,
            int mask) {
        Dns systemDns = networkDnsResolver;
        // Mask bit 1 replaces the given system resolver with Resolver.SYSTEM. Bit 2 replaces
        // dohResolvers with two DoH servers that share one OkHttpClient, each with bootstrap IPs.
        // Bit 0x40 drops the pinned map.
        if ((mask & 1) != 0) {
            systemDns = Dns.SYSTEM;
        }
        if ((mask & 2) != 0) {
            DnsOverHttps[] servers = new DnsOverHttps[2];
            OkHttpClient httpClient = new OkHttpClient();
            servers[0] =
                    DohServers.create(
                            httpClient,
                            "https://cloudflare-dns.com/dns-query",
                            "1.1.1.1",
                            "1.0.0.1");
            servers[1] =
                    DohServers.create(
                            httpClient,
                            "https://dns.google/dns-query",
                            "8.8.8.8",
                            "8.8.4.4");
            dohResolvers = Lists.asList(servers);
        }
        SystemClockRef clock = SystemClockRef.clock;
        if ((mask & 0x40) != 0) {
            pinnedAddresses = EmptyMap.INSTANCE;
        }
        // These checks run after the mask substitutions, so a null argument is accepted when its
        // mask bit replaces it.
        Checks.checkNotNullParameter(systemDns, "system");
        Checks.checkNotNullParameter(dohResolvers, "fallbacks");
        Checks.checkNotNullParameter(pinnedAddresses, "pinned");
        this.systemDns = systemDns;
        this.dohResolvers = dohResolvers;
        // The timings are fixed: a 5-minute cache lifetime, a 5-minute system cooldown and a
        // 1.5-second system timeout. The clock is always SystemClockRef.clock, which reads
        // System.currentTimeMillis.
        this.cacheTtlMillis = 300000L;
        this.systemFailCooldownMillis = 300000L;
        this.systemTimeoutMillis = 1500L;
        this.clock = clock;
        this.pinnedAddresses = pinnedAddresses;
        this.executor = Executors.newCachedThreadPool(new NamedDaemonThreadFactory(1));
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        Checks.checkNotNullParameter(hostname, "hostname");
        ConcurrentHashMap concurrentHashMap = this.cache;
        // A hit is returned only while expiryMillis is strictly greater than now. An expired entry
        // falls through and is overwritten below.
        CachedAddresses cachedAddresses = (CachedAddresses) concurrentHashMap.get(hostname);
        Function0 function0 = this.clock;
        if (cachedAddresses != null) {
            long now = ((Number) function0.invoke()).longValue();
            if (cachedAddresses.expiryMillis > now) {
                return cachedAddresses.addresses;
            }
        }
        // Only the pinned lookup uses the lowercased name; the cache and the resolvers get the
        // name as given.
        String lowerCase = hostname.toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List list = (List) this.pinnedAddresses.get(lowerCase);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        try {
            // lookupSystem throws UnknownHostException without declaring it
            if (false) {
                throw (UnknownHostException) null;
            }
            list = Joiner.distinct(Joiner.plus(lookupSystem(hostname), list));
        } catch (UnknownHostException e) {
            // When resolution fails, the pinned addresses alone are returned, and they are not
            // cached, so the next call tries the resolvers again. If there is no pinned entry, the
            // failure reaches the caller.
            if (list.isEmpty()) {
                throw e;
            }
            return list;
        }
        // Expiry is based on a fresh clock read taken after the lookup, so a slow lookup doesn't
        // shorten the entry's life.
        concurrentHashMap.put(
                hostname,
                new CachedAddresses(
                        ((Number) function0.invoke()).longValue() + this.cacheTtlMillis, list));
        return list;
    }

    // Tries the system resolver with a timeout (skipped during the cooldown after a failure),
    // then each DoH resolver in turn.
    public final List lookupSystem(String str) {
        try {
            // Inside the cooldown the system step is skipped and unknownHostException stays null,
            // which selects the "system DNS skipped" message at the end.
            long longValue = ((Number) this.clock.invoke()).longValue();
            long blockedUntil = this.systemBlockedUntilMillis;
            UnknownHostException unknownHostException = null;
            if (longValue >= blockedUntil) {
                Future future = this.executor.submit(new LookupTask(this, 1, str));
                try {
                    Object result = future.get(this.systemTimeoutMillis, TimeUnit.MILLISECONDS);
                    Checks.checkNotNullExpressionValue(result, "get(...)");
                    return (List) result;
                } catch (TimeoutException e) {
                    // A timeout starts the cooldown. For example, a timeout at time 10000 skips
                    // the system resolver until 310000.
                    unknownHostException = new UnknownHostException(StringConcat.concat(str, ": system DNS timeout"));
                    this.systemBlockedUntilMillis =
                            ((Number) this.clock.invoke()).longValue()
                                    + this.systemFailCooldownMillis;
                } catch (ExecutionException e) {
                    // An UnknownHostException thrown by the task is kept as it is. Any other cause
                    // is wrapped in a new UnknownHostException carrying the cause's message, or
                    // null when there is no cause.
                    Throwable cause = e.getCause();
                    UnknownHostException causeUnknownHost;
                    if (cause instanceof UnknownHostException) {
                        causeUnknownHost = (UnknownHostException) cause;
                    } else {
                        causeUnknownHost = null;
                    }
                    Throwable cause1;
                    unknownHostException = causeUnknownHost == null
                            ? new UnknownHostException((cause1 = e.getCause()) != null ? cause1.getMessage() : null)
                            : causeUnknownHost;
                    this.systemBlockedUntilMillis =
                            ((Number) this.clock.invoke()).longValue()
                                    + this.systemFailCooldownMillis;
                }
            }
            // An empty answer or an UnknownHostException moves on to the next resolver. Any other
            // exception leaves the loop and reaches the outer catch.
            for (Dns resolver : (List<Dns>) this.dohResolvers) {
                try {
                    List lookup = resolver.lookup(str);
                    if (!lookup.isEmpty()) {
                        return lookup;
                    }
                } catch (UnknownHostException ignored) {
                }
            }
            // When every fallback fails, the system error is thrown if there was one, so its
            // message reaches the caller.
            throw unknownHostException == null
                    ? new UnknownHostException(StringConcat.concat(str, ": system DNS skipped, DoH failed"))
                    : unknownHostException;
        } catch (Throwable th) {
            // Every throwable is rethrown unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
