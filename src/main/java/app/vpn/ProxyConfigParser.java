/*
 * Reduces an Xray-style JSON profile to a compact OutboundConfig summary, and maps raw connection
 * error text to a small set of fixed categories. parseProfile collects the object entries of
 * "outbounds" and picks one supported proxy outbound. It then reads that outbound's settings and
 * streamSettings through the getString, getObject and getArray readers, which return null instead
 * of failing on missing or mistyped keys. Free-form values are squeezed into fixed vocabularies:
 * known names pass through, unknown ones become "other", and tokens go through normalizeToken. The
 * routing balancer and outbound chaining are summarized from the same outbound list, and the only
 * shared state is the static final constants.
 */
package app.vpn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Stateless holder of static helpers; nothing here keeps data between calls, so the methods can be
 * called in any order.
 */
public abstract class ProxyConfigParser {
    /**
     * A host counts as popular when matchesDomain accepts it against one of these entries; list
     * order decides which entry matches first.
     */
    public static final List popularDomains = k4.m_2.h(new String[]{"microsoft.com", "apple.com", "icloud.com", "google.com", "googleapis.com", "gstatic.com", "youtube.com", "yahoo.com", "amazon.com", "amazonaws.com", "cloudflare.com", "samsung.com", "speedtest.net", "github.com", "discord.com", "discordapp.com", "twitch.tv", "nvidia.com", "intel.com", "oracle.com", "mozilla.org", "yandex.ru", "yandex.net", "vk.com", "mail.ru", "ok.ru", "sberbank.ru", "gosuslugi.ru", "ozon.ru", "wildberries.ru", "avito.ru", "kinopoisk.ru", "dzen.ru", "rutube.ru", "tinkoff.ru", "tbank.ru", "max.ru", "x5.ru", "2gis.ru", "hh.ru"});
    /**
     * CDN suffixes are checked only after no popular domain matched, and a hit is reported as
     * "cdn:" plus the entry itself, never the full host.
     */
    public static final List cdnDomains = k4.m_2.h(new String[]{"cloudfront.net", "akamaized.net", "akamaiedge.net", "fastly.net", "trbcdn.net", "cdnvideo.ru", "ngenix.net", "gcdn.co", "edgecenter.ru", "yccdn.ru", "selcdn.ru", "cdn77.org", "b-cdn.net", "azureedge.net", "workers.dev", "pages.dev"});
    /**
     * Accepted outbound protocols; parseProfile also lets "hysteria" through and reports it as
     * "hysteria2".
     */
    public static final Set protocolNames = k4.A_2.g(new String[]{"vless", "vmess", "trojan", "shadowsocks", "hysteria2", "wireguard", "socks", "http"});
    /**
     * Known transports; "raw" and "splithttp" are mapped onto "tcp" and "xhttp" before anything
     * else becomes "other".
     */
    public static final Set transportNames = k4.A_2.g(new String[]{"tcp", "ws", "grpc", "xhttp", "httpupgrade", "kcp", "quic", "h2"});
    public static final Set securityNames = k4.A_2.g(new String[]{"none", "tls", "reality"});
    /**
     * Accepts 1 to 40 characters that start with a lowercase letter or digit; a space anywhere
     * makes the match fail.
     */
    public static final kotlin.text.Regex tagPattern = new kotlin.text.Regex("[a-z0-9][a-z0-9._+/,-]{0,39}");
    /**
     * Needs at least two dot-separated labels of 1 to 63 characters, none starting or ending with
     * a hyphen, so "localhost" fails while "a.example" passes.
     */
    public static final kotlin.text.Regex domainPattern = new kotlin.text.Regex("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?)+");
    public static final kotlin.text.Regex ipv4Pattern = new kotlin.text.Regex("\\d{1,3}(\\.\\d{1,3}){3}");
    /**
     * User-facing messages keyed by the category names that classifyError returns; classifyError
     * also compares against these values to recover a key.
     */
    public static final Object errorMessages = k4.z_2.j(new kotlin.Pair("config_invalid", "Сервер настроен с ошибкой — обновите подписку или выберите другой сервер"), new kotlin.Pair("reality_verify", "Сервер не прошёл проверку защищённого соединения — выберите другой"), new kotlin.Pair("tls_handshake", "Не удалось установить защищённое соединение — выберите другой сервер"), new kotlin.Pair("timeout", "Сервер не отвечает — выберите другой"), new kotlin.Pair("dns", "Не удалось найти адрес сервера — проверьте интернет или выберите другой сервер"), new kotlin.Pair("refused", "Сервер отклонил подключение — выберите другой"), new kotlin.Pair("other", "Не удалось подключиться — выберите другой сервер"));

    /**
     * Returns null both when the key is absent and when it holds a non-array, so callers treat
     * both cases alike.
     */
    public static JsonArray getArray(JsonObject obj, String key)
    {
        Object value = obj.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /**
     * Returns null when no outbound has an accepted protocol; otherwise every field of the result
     * is derived from the selected outbound, except the balancer summary and the chaining flag,
     * which look at all outbounds.
     */
    public static OutboundConfig parseProfile(XrayProfile profile)
    {
        app.collections.Intrinsics.e(profile, "profile");
        JsonObject root = profile.config;
        // A missing or non-array "outbounds" falls back to an empty list, so the loops below
        // simply produce nothing and the method returns null.
        Iterable outbounds = getArray(root, "outbounds");
        if (outbounds == null)
        {
            outbounds = k4.EmptyList.h;
        }
        // Keeps only object entries; strings or numbers inside "outbounds" are dropped here and
        // are never counted by the balancer or chaining checks further down.
        ArrayList objects = new ArrayList();
        Iterator iterator = outbounds.iterator();
        while (iterator.hasNext())
        {
            JsonElement element = (JsonElement) iterator.next();
            JsonObject outboundObj;
            if (element instanceof JsonObject)
            {
                outboundObj = (JsonObject) element;
            }
            else
            {
                outboundObj = null;
            }
            if (outboundObj != null)
            {
                objects.add(outboundObj);
            }
        }
        ArrayList proxy = new ArrayList();
        Iterator iterator2 = objects.iterator();
        while (iterator2.hasNext())
        {
            Object element = iterator2.next();
            JsonObject candidate = (JsonObject) element;
            // The protocol is lowercased before the membership test, so "VLESS" and "vless" are
            // treated alike; an outbound with no protocol is tested as the empty string.
            Set elements = k4.A_2.e(protocolNames, "hysteria");
            String protocol = getString(candidate, "protocol");
            String decorated = "";
            if (protocol != null)
            {
                decorated = protocol.toLowerCase(Locale.ROOT);
                app.collections.Intrinsics.d(decorated, "toLowerCase(...)");
            }
            if (elements.contains(decorated))
            {
                proxy.add(element);
            }
        }

        // Prefer the outbound tagged "proxy", otherwise take the first supported one
        JsonObject obj = null;
        Iterator iterator3 = proxy.iterator();
        while (iterator3.hasNext())
        {
            JsonObject candidate = (JsonObject) iterator3.next();
            if (app.collections.Intrinsics.a(getString(candidate, "tag"), "proxy"))
            {
                obj = candidate;
                break;
            }
        }
        if (obj == null)
        {
            obj = (JsonObject) k4.l_2.v(proxy);
            if (obj == null)
            {
                return null;
            }
        }
        // Missing settings or streamSettings become empty objects, so every later lookup on them
        // just yields null instead of needing its own null check.
        JsonObject settings = getObject(obj, "settings");
        if (settings == null)
        {
            settings = new JsonObject(k4.EmptyMap.h);
        }
        JsonObject stream = getObject(obj, "streamSettings");
        if (stream == null)
        {
            stream = new JsonObject(k4.EmptyMap.h);
        }
        String protocol2 = getString(obj, "protocol");
        app.collections.Intrinsics.b(protocol2);
        String decorated = protocol2.toLowerCase(Locale.ROOT);
        app.collections.Intrinsics.d(decorated, "toLowerCase(...)");
        // Both spellings end up as "hysteria2", so consumers see one name for this protocol.
        String kind = decorated.equals("hysteria") ? "hysteria2" : decorated;

        // The server object is looked up in order: the first "vnext" entry, then the first
        // "servers" entry, then settings itself when it carries "address" directly; anything that
        // is not an object is skipped.
        JsonArray vnext = getArray(settings, "vnext");
        JsonElement firstVnext;
        if (vnext != null)
        {
            firstVnext = (JsonElement) k4.l_2.v(vnext);
        }
        else
        {
            firstVnext = null;
        }
        JsonObject server;
        if (firstVnext instanceof JsonObject)
        {
            server = (JsonObject) firstVnext;
        }
        else
        {
            server = null;
        }
        if (server == null)
        {
            JsonArray servers = getArray(settings, "servers");
            JsonElement firstServer;
            if (servers != null)
            {
                firstServer = (JsonElement) k4.l_2.v(servers);
            }
            else
            {
                firstServer = null;
            }
            if (firstServer instanceof JsonObject)
            {
                server = (JsonObject) firstServer;
            }
            else
            {
                server = null;
            }
            if (server == null)
            {
                server = settings.containsKey("address") ? settings : null;
            }
        }
        // The credentials come from the first user object on the chosen server; without one,
        // settings itself is read, so a flat config with "flow" in settings still gives a flow
        // value.
        JsonElement firstUser = null;
        if (server != null)
        {
            JsonArray users = getArray(server, "users");
            if (users != null)
            {
                firstUser = (JsonElement) k4.l_2.v(users);
            }
        }
        JsonObject user;
        if (firstUser instanceof JsonObject)
        {
            user = (JsonObject) firstUser;
        }
        else
        {
            user = null;
        }
        if (user == null)
        {
            user = settings;
        }
        String address;
        if (server != null)
        {
            address = getString(server, "address");
        }
        else
        {
            address = null;
        }
        // WireGuard-style configs carry the host in the first peer's endpoint
        if (address == null)
        {
            // Used only when the server object gives no address.
            JsonObject peer = firstPeer(settings);
            if (peer != null)
            {
                String endpoint = getString(peer, "endpoint");
                if (endpoint != null)
                {
                    address = F4.p_2.U(endpoint, ':', endpoint);
                }
                else
                {
                    address = null;
                }
            }
            else
            {
                address = null;
            }
        }
        JsonElement portElement;
        if (server != null)
        {
            portElement = (JsonElement) server.get("port");
        }
        else
        {
            portElement = null;
        }
        JsonPrimitive portPrimitive;
        if (portElement instanceof JsonPrimitive)
        {
            portPrimitive = (JsonPrimitive) portElement;
        }
        else
        {
            portPrimitive = null;
        }
        // A port outside 1..65535 is discarded, for example 0 or 70000 becomes null while 443 is
        // kept; the peer endpoint is then tried and is held to the same range.
        Integer port = null;
        if (portPrimitive != null)
        {
            port = W4.n_2.g(portPrimitive);
            if (port != null)
            {
                int portRange = port.intValue();
                if (1 > portRange || portRange >= 65536)
                {
                    port = null;
                }
            }
        }
        if (port == null)
        {
            JsonObject peer = firstPeer(settings);
            if (peer != null)
            {
                String endpoint = getString(peer, "endpoint");
                if (endpoint != null)
                {
                    port = F4.w_2.o(F4.p_2.R(endpoint, ':', endpoint));
                    if (port != null)
                    {
                        int portRange = port.intValue();
                        if (1 > portRange || portRange >= 65536)
                        {
                            port = null;
                        }
                    }
                }
            }
        }
        // An absent security stays null, while an unrecognized value such as "xtls" becomes
        // "other", so the result tells "not set" apart from "unknown".
        String securityRaw = getString(stream, "security");
        String security;
        if (securityRaw != null)
        {
            security = securityRaw.toLowerCase(Locale.ROOT);
            app.collections.Intrinsics.d(security, "toLowerCase(...)");
            if (!securityNames.contains(security))
            {
                security = "other";
            }
        }
        else
        {
            security = null;
        }
        // realitySettings wins over tlsSettings when both exist; alpn, fingerprint and serverName
        // are all read from whichever object was picked.
        JsonObject tlsObj = getObject(stream, "realitySettings");
        if (tlsObj == null)
        {
            tlsObj = getObject(stream, "tlsSettings");
        }
        JsonElement alpnElement;
        if (tlsObj != null)
        {
            alpnElement = (JsonElement) tlsObj.get("alpn");
        }
        else
        {
            alpnElement = null;
        }
        String alpn;
        // ALPN may be an array or a single string; string items of an array are combined with ","
        // and non-string items are left out.
        if (alpnElement instanceof JsonArray)
        {
            ArrayList alpnValues = new ArrayList();
            for (Object item : (Iterable) alpnElement)
            {
                String value = item instanceof JsonPrimitive ? W4.n_2.f((JsonPrimitive) item) : null;
                if (value != null)
                {
                    alpnValues.add(value);
                }
            }
            alpn = k4.l_2.z(alpnValues, ",", null, null, null, 62);
        }
        else if (alpnElement instanceof JsonPrimitive)
        {
            alpn = W4.n_2.f((JsonPrimitive) alpnElement);
        }
        else
        {
            alpn = null;
        }
        String networkRaw = getString(stream, "network");
        String transport;
        if (networkRaw != null)
        {
            transport = networkRaw.toLowerCase(Locale.ROOT);
            app.collections.Intrinsics.d(transport, "toLowerCase(...)");
            // Unknown network names are first checked against the two legacy aliases; for example
            // "splithttp" becomes "xhttp" and "mkcp" becomes "other".
            if (!transportNames.contains(transport))
            {
                if (transport.equals("raw"))
                {
                    transport = "tcp";
                }
                else if (transport.equals("splithttp"))
                {
                    transport = "xhttp";
                }
                else
                {
                    transport = "other";
                }
            }
        }
        else
        {
            transport = null;
        }
        // Stream-based protocols default to tcp when no network is given
        if (transport == null)
        {
            transport = "tcp";
            // For protocols outside these four, such as wireguard or hysteria2, a missing network
            // leaves the transport null.
            if (!k4.A_2.g(new String[]{"vless", "vmess", "trojan", "shadowsocks"}).contains(kind))
            {
                transport = null;
            }
        }
        // Each of these values has to pass normalizeToken, so anything longer than 40 characters
        // or containing characters outside its pattern is reported as null.
        String flow = normalizeToken(getString(user, "flow"));
        JsonObject xhttpObj = getObject(stream, "xhttpSettings");
        String xhttpMode = normalizeToken(xhttpObj != null ? getString(xhttpObj, "mode") : null);
        String fingerprint = normalizeToken(tlsObj != null ? getString(tlsObj, "fingerprint") : null);
        // The ALPN string has spaces handled with " " and "" before normalization, because the
        // token pattern rejects any space.
        String alpnNorm = normalizeToken(alpn != null ? F4.w_2.l(alpn, " ", "") : null);
        String sniRaw;
        if (tlsObj != null)
        {
            sniRaw = getString(tlsObj, "serverName");
        }
        else
        {
            sniRaw = null;
        }
        String sniHost;
        if (sniRaw != null)
        {
            String sniLower = sniRaw.toLowerCase(Locale.ROOT);
            app.collections.Intrinsics.d(sniLower, "toLowerCase(...)");
            // The lowercased server name is processed with '.' before validation; a result that is
            // null, longer than 253 characters or not a valid domain drops the SNI entirely.
            sniHost = F4.p_2.Z(sniLower, '.');
            if (sniHost == null
                || sniHost.length() > 253
                || !domainPattern.matches(sniHost))
            {
                sniHost = null;
            }
        }
        else
        {
            sniHost = null;
        }
        // Well-known hosts are kept as is, others are reduced to their CDN or "own"
        String sni;
        if (sniHost != null)
        {
            // Popular domains are searched before CDN domains, and the first entry in list order
            // that matches ends the search.
            String popularMatch = null;
            Iterator popularIterator = popularDomains.iterator();
            while (popularIterator.hasNext())
            {
                String domain = (String) popularIterator.next();
                if (matchesDomain(sniHost, domain))
                {
                    popularMatch = domain;
                    break;
                }
            }
            if (popularMatch == null)
            {
                String cdnMatch = null;
                Iterator cdnIterator = cdnDomains.iterator();
                while (cdnIterator.hasNext())
                {
                    String domain = (String) cdnIterator.next();
                    if (matchesDomain(sniHost, domain))
                    {
                        cdnMatch = domain;
                        break;
                    }
                }
                if (cdnMatch != null)
                {
                    sni = "cdn:".concat(cdnMatch);
                }
                else
                {
                    sni = "own";
                }
            }
            else
            {
                sni = sniHost;
            }
        }
        else
        {
            sni = null;
        }
        String addressKind;
        // The two tests on ':' and '[' classify IPv6 literals first, because a bracketed or
        // colon-containing address would otherwise fall through to "domain".
        if (address != null)
        {
            if (!F4.p_2.t(address, ':') && !F4.w_2.n(address, "[", false))
            {
                addressKind = ipv4Pattern.matches(address) ? "ipv4" : "domain";
            }
            else
            {
                addressKind = "ipv6";
            }
        }
        else
        {
            addressKind = null;
        }
        // Mask types are collected recursively from streamSettings "finalmask"; the number 8 is
        // passed along with the result when masks is built.
        List masks = k4.l_2.J(k4.l_2.r(collectMaskTypes((JsonElement) stream.get("finalmask"))), 8);
        // Only the first balancer under routing.balancers is summarized; a missing routing section
        // or balancer leaves balancerInfo null.
        JsonObject routing = getObject(root, "routing");
        JsonElement firstBalancer = null;
        if (routing != null)
        {
            JsonArray balancers = getArray(routing, "balancers");
            if (balancers != null)
            {
                firstBalancer = (JsonElement) k4.l_2.v(balancers);
            }
        }
        JsonObject balancer;
        if (firstBalancer instanceof JsonObject)
        {
            balancer = (JsonObject) firstBalancer;
        }
        else
        {
            balancer = null;
        }
        BalancerInfo balancerInfo;
        if (balancer == null)
        {
            balancerInfo = null;
        }
        else
        {
            // Only string primitives in "selector" are kept; a missing selector array gives an
            // empty list, which makes the count below zero.
            Iterable selectors = getArray(balancer, "selector");
            if (selectors == null)
            {
                selectors = k4.EmptyList.h;
            }
            ArrayList selectors2 = new ArrayList();
            for (Object selectorElement : selectors)
            {
                String selector;
                if (selectorElement instanceof JsonPrimitive)
                {
                    selector = W4.n_2.f((JsonPrimitive) selectorElement);
                }
                else
                {
                    selector = null;
                }
                if (selector != null)
                {
                    selectors2.add(selector);
                }
            }

            // Count outbounds whose tag starts with any selector prefix
            int proxies = 0;
            for (Object outboundElement : objects)
            {
                String tag = getString((JsonObject) outboundElement, "tag");
                // Outbounds without a tag are never counted, and with no selectors every outbound
                // is skipped.
                if (tag == null || selectors2.isEmpty())
                {
                    continue;
                }
                boolean matched = false;
                for (Object selector : selectors2)
                {
                    if (F4.w_2.n(tag, (String) selector, false))
                    {
                        matched = true;
                        break;
                    }
                }
                if (matched)
                {
                    proxies = proxies + 1;
                    if (proxies < 0)
                    {
                        k4.m_2.k();
                        throw null;
                    }
                }
            }
            // The fallback is classified by the protocol of the outbound with the matching tag:
            // "freedom" gives direct, "blackhole" gives block, any other protocol gives proxy, an
            // unknown tag or missing protocol gives "other", and no fallbackTag gives "none".
            String fallbackTag = getString(balancer, "fallbackTag");
            String fallback;
            if (fallbackTag != null)
            {
                JsonObject fallbackOutbound = null;
                for (Object outboundElement : objects)
                {
                    if (app.collections.Intrinsics.a(getString((JsonObject) outboundElement, "tag"), fallbackTag))
                    {
                        fallbackOutbound = (JsonObject) outboundElement;
                        break;
                    }
                }
                String protocol3 = null;
                if (fallbackOutbound != null)
                {
                    String fallbackProtocol = getString(fallbackOutbound, "protocol");
                    if (fallbackProtocol != null)
                    {
                        protocol3 = fallbackProtocol.toLowerCase(Locale.ROOT);
                        app.collections.Intrinsics.d(protocol3, "toLowerCase(...)");
                    }
                }
                fallback = app.collections.Intrinsics.a(protocol3, "freedom") ? "direct" : app.collections.Intrinsics.a(protocol3, "blackhole") ? "block" : protocol3 == null ? "other" : "proxy";
            }
            else
            {
                fallback = "none";
            }

            // A missing or invalid strategy type is reported as "random".
            JsonObject strategy = getObject(balancer, "strategy");
            String strategyNameRaw;
            if (strategy != null)
            {
                strategyNameRaw = getString(strategy, "type");
            }
            else
            {
                strategyNameRaw = null;
            }
            String strategyName = normalizeToken(strategyNameRaw);

            balancerInfo = new BalancerInfo(proxies, strategyName != null ? strategyName : "random", fallback);
        }

        // True when any outbound is chained through another one
        boolean dialerProxy = false;
        // Each object outbound is checked, not only the selected one; a dialerProxy in sockopt or
        // a proxySettings tag is enough to set the flag.
        for (Object outboundElement : objects)
        {
            JsonObject outbound3 = (JsonObject) outboundElement;
            JsonObject streamSettings = getObject(outbound3, "streamSettings");
            JsonObject sockopt;
            String dialer;
            if (streamSettings != null && (sockopt = getObject(streamSettings, "sockopt")) != null)
            {
                dialer = getString(sockopt, "dialerProxy");
            }
            else
            {
                dialer = null;
            }
            // Either reference counts, and getString returns null for an empty value, so an empty
            // dialerProxy string does not set the flag.
            if (dialer == null)
            {
                JsonObject proxySettings = getObject(outbound3, "proxySettings");
                String proxyTag;
                if (proxySettings != null)
                {
                    proxyTag = getString(proxySettings, "tag");
                }
                else
                {
                    proxyTag = null;
                }
                if (proxyTag == null)
                {
                    continue;
                }
            }
            dialerProxy = true;
            break;
        }

        return new OutboundConfig(
            kind,
            transport,
            security,
            flow,
            xhttpMode,
            fingerprint,
            alpnNorm,
            sni,
            port,
            addressKind,
            masks,
            balancerInfo,
            dialerProxy);
    }

    /**
     * Returns the first "peers" entry only when it is an object; a missing, empty or non-object
     * list yields null, and both the address and port fallbacks rely on this.
     */
    private static JsonObject firstPeer(JsonObject settings)
    {
        JsonArray peers = getArray(settings, "peers");
        JsonElement first;
        if (peers != null)
        {
            first = (JsonElement) k4.l_2.v(peers);
        }
        else
        {
            first = null;
        }
        return first instanceof JsonObject ? (JsonObject) first : null;
    }

    /**
     * Categories are tested in a fixed order, so the first rule that applies wins. For example,
     * "tls handshake timeout" gives tls_handshake rather than timeout, and "dns lookup timed out"
     * gives timeout rather than dns.
     */
    public static String classifyError(String error)
    {
        if (error == null)
        {
            return "other";
        }
        // The lowercased copy is used only for the keyword checks; the exact-message lookup below
        // compares the original string.
        String decorated = error.toLowerCase(Locale.ROOT);
        app.collections.Intrinsics.d(decorated, "toLowerCase(...)");
        // A message that is already one of ours maps straight back to its key
        Iterator iterator = ((Map) errorMessages).entrySet().iterator();
        Map.Entry entry;
        while (true)
        {
            if (!iterator.hasNext())
            {
                entry = null;
                break;
            }
            entry = (Map.Entry) iterator.next();
            if (app.collections.Intrinsics.a(entry.getValue(), error))
            {
                break;
            }
        }
        if (entry != null)
        {
            return (String) entry.getKey();
        }
        // REALITY is checked before the general TLS terms, so "reality verification failed" yields
        // reality_verify even though it is also a handshake failure.
        if (F4.p_2.s(decorated, "reality", false) && (F4.p_2.s(decorated, "verif", false) || F4.p_2.s(decorated, "auth", false)))
        {
            return "reality_verify";
        }
        boolean tlsError = F4.p_2.s(decorated, "tls", false);

        // Any of these TLS-related terms skips every later check and returns tls_handshake at the
        // end.
        if (!tlsError && !F4.p_2.s(decorated, "handshake", false) && !F4.p_2.s(decorated, "certificate", false)
            && !F4.p_2.s(decorated, "x509", false))
        {

            boolean timeoutError = F4.p_2.s(decorated, "timeout", false);
            if (timeoutError || F4.p_2.s(decorated, "timed out", false) || F4.p_2.s(decorated, "deadline", false))
            {
                return "timeout";
            }
            if (F4.p_2.s(decorated, "lookup", false) || F4.p_2.s(decorated, "dns", false) || F4.p_2.s(decorated, "no such host", false))
            {
                return "dns";
            }
            String refusedError = "refused";
            // A connection reset is reported under the same "refused" category as a refused
            // connection.
            if (F4.p_2.s(decorated, refusedError, false) || F4.p_2.s(decorated, "reset", false))
            {
                return refusedError;
            }
            // Configuration terms are tested last, so "invalid" inside a timeout or DNS message
            // does not turn it into config_invalid.
            if (F4.p_2.s(decorated, "config", false) || F4.p_2.s(decorated, "json", false) || F4.p_2.s(decorated, "invalid", false) || F4.p_2.s(decorated, "unknown", false)
                || F4.p_2.s(decorated, "failed to build", false))
            {
                return "config_invalid";
            }
            return "other";
        }
        return "tls_handshake";
    }

    /**
     * Walks objects and arrays to any depth. Each object contributes its own normalized "type"
     * ahead of the types found in its values, array items add their results in order, and
     * primitives or null contribute nothing.
     */
    public static List collectMaskTypes(JsonElement element)
    {
        if (element instanceof JsonObject)
        {
            JsonObject obj = (JsonObject) element;
            List present = k4.m_2.i(normalizeToken(getString(obj, "type")));
            Iterable values = (Iterable) obj.values();
            List result = new ArrayList();
            Iterator iterator = values.iterator();
            while (iterator.hasNext())
            {
                Object element2 = iterator.next();
                result.addAll(collectMaskTypes((JsonElement) element2));
            }

            return k4.l_2.E(present, result);
        }
        else if (element instanceof JsonArray)
        {
            Iterable values = (Iterable) element;
            List result = new ArrayList();
            Iterator iterator = values.iterator();
            while (iterator.hasNext())
            {
                final Object element2 = iterator.next();
                result.addAll(collectMaskTypes((JsonElement) element2));
            }

            return result;
        }
        else
        {
            return k4.EmptyList.h;
        }
    }

    /**
     * Same null-on-absent-or-mistyped rule as getArray.
     */
    public static JsonObject getObject(JsonObject obj, String key)
    {
        Object value = obj.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    /**
     * Profiles that yield null add nothing. The surviving OutboundConfig values are handed on, in
     * input order, to build the map, whose Integer values are produced by that call.
     */
    public static Map<OutboundConfig, Integer> parseProfiles(List profiles)
    {
        List destination = new ArrayList();
        Iterator iterator = profiles.iterator();
        while (iterator.hasNext())
        {
            XrayProfile it = (XrayProfile) iterator.next();
            OutboundConfig result = parseProfile(it);
            if (result != null)
            {
                destination.add(result);
            }
        }
        return (Map) O1.A_2.e(new l.p0_2(destination));
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language, then keeps
     * the value only when the whole string fits tagPattern. For example, "Chrome" gives "chrome",
     * while "h2, http/1.1" gives null because of the space.
     */
    public static String normalizeToken(String token)
    {
        if (token != null)
        {
            String decorated = token.toLowerCase(Locale.ROOT);
            app.collections.Intrinsics.d(decorated, "toLowerCase(...)");
            if (tagPattern.matches(decorated))
            {
                return decorated;
            }
        }
        return null;
    }

    /**
     * Matches either the domain itself or a check against the domain with a leading dot prepended,
     * so a subdomain must be separated from it by a dot.
     */
    public static final boolean matchesDomain(String host, String domain)
    {
        return host.equals(domain) || F4.w_2.f(host, "." + domain);
    }

    /**
     * Returns null for missing keys, non-primitive values and values that end up empty after
     * processing, so callers never have to tell an empty string apart from an absent one.
     */
    public static String getString(JsonObject obj, String key)
    {
        Object value = obj.get(key);
        JsonPrimitive primitiveValue;
        if (value instanceof JsonPrimitive)
        {
            primitiveValue = (JsonPrimitive) value;
        }
        else
        {
            primitiveValue = null;
        }
        if (primitiveValue != null)
        {
            String primitive = W4.n_2.f(primitiveValue);
            if (primitive != null)
            {
                String trimmed = F4.p_2.X(primitive).toString();
                if (trimmed != null && trimmed.length() > 0)
                {
                    return trimmed;
                }
            }
        }
        return null;
    }
}
