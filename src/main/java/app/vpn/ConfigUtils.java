/*
 * Turns proxy JSON configs into named profiles and prepares the JSON that is actually run for one
 * profile. parseProfiles parses text into config objects and hands them to buildProfiles, which
 * normalises finalmask settings and gives each config a display name, an optional flag and a
 * unique key. resolveServerHosts and withDnsHosts write IP lists into dns.hosts.
 * buildRuntimeConfig and getHostMappedServers later read that section: buildRuntimeConfig swaps
 * server addresses for IPs and picks the outbound tags, from the first routing rule that covers
 * TCP, that each serialized config puts first. filterRuleResources and isResourceAvailable drop
 * rule values that name unavailable geoip, geosite or ext resources, and the methods keep no state
 * between calls apart from the static fields.
 */
package app.vpn;

import T2.w4_2;
import T2.y4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ConfigUtils {
	/**
	 * Shared parser used by getDirectOutboundTags and parseProfiles; its settings come from the
	 * ConfigTransform passed to y4_2.a.
	 */
	public static final Json parser = y4_2.a(new app.log.ConfigTransform(10));

	/**
	 * Host strings that hasNoUsableEndpoints treats as unreachable; the empty string is included
	 * so that a server whose address is missing or not a string, and which therefore becomes "",
	 * counts as local.
	 */
	public static final Set localAddresses = k4.A_2.g(new String[]{
		"", "0.0.0.0", "127.0.0.1", "::", "::1", "localhost"
	});

	/**
	 * Public DNS resolver hostnames, each paired with a list of two IPv4 addresses for that
	 * service.
	 */
	public static final Object publicDnsServers = k4.z_2.j(new kotlin.Pair[]{
		new kotlin.Pair("dns.google", k4.m_2.h(new String[]{"8.8.8.8", "8.8.4.4"})),
		new kotlin.Pair("cloudflare-dns.com", k4.m_2.h(new String[]{"1.1.1.1", "1.0.0.1"})),
		new kotlin.Pair("one.one.one.one", k4.m_2.h(new String[]{"1.1.1.1", "1.0.0.1"})),
		new kotlin.Pair("dns.quad9.net", k4.m_2.h(new String[]{"9.9.9.9", "149.112.112.112"})),
		new kotlin.Pair("common.dot.dns.yandex.net", k4.m_2.h(new String[]{"77.88.8.8", "77.88.8.1"})),
		new kotlin.Pair("dns.yandex.ru", k4.m_2.h(new String[]{"77.88.8.8", "77.88.8.1"})),
		new kotlin.Pair("dns.adguard-dns.com", k4.m_2.h(new String[]{"94.140.14.14", "94.140.15.15"}))
	});

	// Keys a routing rule may have while still matching every connection of its network
	public static final Set routingKeys = k4.A_2.g(new String[]{
		"type", "ruleTag", "domainMatcher", "network", "outboundTag", "balancerTag"
	});

	// Protocols of outbounds that do not proxy traffic
	public static final Set builtinProtocols = k4.A_2.g(new String[]{
		"freedom", "blackhole", "dns"
	});

	/**
	 * Makes three passes over the parsed configs: it drops those without an outbounds array,
	 * rewrites single-object finalmask settings into per-transport lists, then derives a display
	 * name, an optional flag and a unique key for each config. The returned list keeps the input
	 * order of the configs that were kept.
	 */
	public static ArrayList buildProfiles(List configs) {
		ArrayList withOutbounds = new ArrayList<>();
		Iterator iterator = configs.iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			// Configs whose outbounds value is not a JsonArray are dropped before numbering, so
			// default names count only the kept configs.
			if (((JsonObject) item).get("outbounds") instanceof JsonArray) {
				withOutbounds.add(item);
			}
		}
		// Second pass: a config is rebuilt only when at least one of its outbounds changed;
		// otherwise the same JsonObject instance is passed on.
		ArrayList patched = new ArrayList<>(k4.n_2.m(withOutbounds, 10));
		Iterator patchIterator = withOutbounds.iterator();
		while (patchIterator.hasNext()) {
			// changed is reset for each config, so one rewritten outbound gives a new outbounds
			// array only to its own config.
			boolean changed = false;
			JsonObject config = (JsonObject) patchIterator.next();
			Object outboundsValue = config.get("outbounds");
			JsonArray outbounds = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
			if (outbounds != null) {
				ArrayList newOutbounds = new ArrayList<>(k4.n_2.m(outbounds, 10));
				for (JsonElement element : (List<JsonElement>) outbounds) {
					JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
					if (outbound != null) {
						Object streamValue = outbound.get("streamSettings");
						JsonObject streamSettings = streamValue instanceof JsonObject ? (JsonObject) streamValue : null;
						if (streamSettings != null) {
							Object maskValue = streamSettings.get("finalmask");
							JsonObject finalmask = maskValue instanceof JsonObject ? (JsonObject) maskValue : null;
							if (finalmask != null && finalmask.containsKey("type")) {
								// The default transport key is "tcp"; it becomes "udp" only when
								// the network name, or the protocol name when no network string is
								// present, is in ShareLinkParser.udpProtocols.
								String maskKey = "tcp";
								// A single mask without a transport key is wrapped into a list under "tcp" or "udp"
								if (!finalmask.containsKey("tcp") && !finalmask.containsKey("udp")) {
									Object networkValue = streamSettings.get("network");
									JsonPrimitive networkPrimitive = networkValue instanceof JsonPrimitive ? (JsonPrimitive) networkValue : null;
									String network;
									// When streamSettings.network is missing or is not a primitive
									// string, the outbound's protocol name is tested against
									// udpProtocols instead.
									if (networkPrimitive == null || (network = W4.n_2.f(networkPrimitive)) == null) {
										network = getStringValue(outbound, "protocol");
									}
									if (k4.l_2.q((Iterable) ShareLinkParser.udpProtocols, network)) {
										maskKey = "udp";
									}
									List masks = J2.e_2.c(finalmask);
									JsonArray maskArray = new JsonArray(masks);
									JsonObject newMask = new JsonObject(k4.z_2.i(new kotlin.Pair(maskKey, maskArray)));
									// Only the finalmask key is replaced; the other streamSettings
									// keys and the other outbound keys stay as they were.
									JsonObject newStream = new JsonObject(k4.z_2.l(streamSettings, new kotlin.Pair("finalmask", newMask)));
									element = new JsonObject(k4.z_2.l(outbound, new kotlin.Pair("streamSettings", newStream)));
									changed = true;
								}
							}
						}
					}
					// Outbounds that are not objects, or that need no rewrite, are added unchanged
					// so that array positions are kept.
					newOutbounds.add(element);
				}
				if (changed) {
					JsonArray outboundArray = new JsonArray(newOutbounds);
					config = new JsonObject(k4.z_2.l(config, new kotlin.Pair("outbounds", outboundArray)));
				}
			}
			patched.add(config);
		}
		// firstSeen holds every key already handed out across the whole list, so duplicate remarks
		// get numbered suffixes.
		Set firstSeen = new LinkedHashSet<>();
		ArrayList profiles = new ArrayList<>(k4.n_2.m(patched, 10));
		int index = 0;
		for (Object item : patched) {
			// number is 1-based and counts only the configs that survived the outbounds filter, so
			// the third kept config without remarks gets the default name built from "Сервер " and
			// 3.
			int number = index + 1;
			JsonObject config = (JsonObject) item;
			Object remarksValue = config.get("remarks");
			JsonPrimitive remarksPrimitive = remarksValue instanceof JsonPrimitive ? (JsonPrimitive) remarksValue : null;
			String rawRemarks;
			String remarks;
			if (remarksPrimitive != null && (rawRemarks = W4.n_2.f(remarksPrimitive)) != null) {
				remarks = F4.p_2.X(rawRemarks).toString();
			} else {
				remarks = null;
			}
			// A missing remarks key, a non-primitive value and an empty result all fall through to
			// the default name.
			if (remarks == null) {
				remarks = "";
			}
			if (remarks.length() == 0) {
				remarks = g4.a_2.k("Сервер ", number);
			}
			// Code points are examined rather than chars because each regional indicator symbol
			// takes two UTF-16 chars.
			int[] codePoints = remarks.codePoints().toArray();
			// 127462 to 127487 are U+1F1E6 to U+1F1FF, the regional indicator letters A to Z.
			kotlin.ranges.IntProgression flagRange = new kotlin.ranges.IntRange(127462, 127487);
			String flag = null;
			String name = remarks;
			// Two leading regional indicator symbols form a flag
			if (codePoints.length >= 2) {
				int first = codePoints[0];
				if (127462 <= first && first <= flagRange.getLast()) {
					int second = codePoints[1];
					if (127462 <= second && second <= flagRange.getLast()) {
						// flag keeps exactly the first two code points; as a String it is 4 chars
						// long, which is why the substring uses flag.length() and not 2.
						flag = new String(codePoints, 0, 2);
						String remaining = F4.p_2.X(remarks.substring(flag.length())).toString();
						// If nothing but the flag is left, name keeps the full remarks so it is
						// never empty. For example, "🇩🇪 Berlin" gives the flag "🇩🇪" and a name
						// taken from the text after it, while remarks made of just "🇩🇪" use that
						// text as both flag and name.
						name = remaining.length() == 0 ? remarks : remaining;
					}
				}
			}
			// The unique key is built from the full remarks, flag included, and not from name.
			// Three configs all called "A" get the keys "A", "A#2" and "A#3"; if an earlier
			// remarks value was literally "A#2", the loop moves on to "A#3".
			String uniqueKey = remarks;
			int suffix = 1;
			while (!firstSeen.add(uniqueKey)) {
				suffix++;
				uniqueKey = remarks + "#" + suffix;
			}
			profiles.add(new XrayProfile(uniqueKey, name, flag, config));
			index = number;
		}
		return profiles;
	}

	public static boolean isPrivateIp(String ip) {
		Iterable parts = F4.p_2.M(ip, new char[]{'.'}, 0, 6);
		ArrayList list = new ArrayList<>(k4.n_2.m(parts, 10));
		for (String part : (Iterable<String>) parts) {
			Integer n = F4.w_2.o(part);
			// A single piece that does not convert, such as "a" in "10.a.0.1", rejects the whole
			// string before the piece count is checked.
			if (n == null) {
				return false;
			}
			list.add(n);
		}
		if (list.size() != 4) {
			return false;
		}
		int a = ((Number) list.get(0)).intValue();
		int b = ((Number) list.get(1)).intValue();
		if (a == 0 || a == 10 || a == 127) {
			return true;
		}
		// Every first octet from 224 upward counts, which covers multicast and the reserved 240
		// block as well as 255.255.255.255.
		if (a >= 224) {
			return true;
		}
		if (a == 100 && 64 <= b && b < 128) {
			return true;
		}
		if (a == 169 && b == 254) {
			return true;
		}
		if (a == 172 && 16 <= b && b < 32) {
			return true;
		}
		if (a == 192 && b == 168) {
			return true;
		}
		if (a == 192 && b == 0 && ((Number) list.get(2)).intValue() == 0) {
			return true;
		}
		return a == 198 && 18 <= b && b < 20;
	}

	public static boolean isDomainName(String host) {
		for (int i = 0; i < host.length(); i++) {
			if (Character.isLetter(host.charAt(i))) {
				// The colon test runs on the whole string once the first letter is found, so
				// "host:443" also returns false.
				return !F4.p_2.t(host, ':');
			}
		}
		return false;
	}

	// True when no server of the profile has a non-local address and a port above 1
	public static boolean hasNoUsableEndpoints(XrayProfile profile) {
		// Servers are gathered from every object outbound: the entries of settings.vnext and
		// settings.servers, settings itself when it holds both address and port, and one
		// address/port object for each peer with a string endpoint. Finding no server at all also
		// gives true.
		Object outboundsValue = profile.config.get("outbounds");
		Iterable outboundsArray = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
		Iterable empty = k4.t_2.h;
		Iterable outbounds = outboundsArray == null ? empty : outboundsArray;
		ArrayList outboundObjects = new ArrayList<>();
		for (JsonElement element : (Iterable<JsonElement>) outbounds) {
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			if (outbound != null) {
				outboundObjects.add(outbound);
			}
		}
		ArrayList servers = new ArrayList<>();
		for (JsonObject outbound : (ArrayList<JsonObject>) outboundObjects) {
			Object settingsValue = outbound.get("settings");
			JsonObject settings = settingsValue instanceof JsonObject ? (JsonObject) settingsValue : null;
			Iterable found;
			if (settings == null) {
				found = empty;
			} else {
				Iterable keys = k4.m_2.h(new String[]{"vnext", "servers"});
				ArrayList listed = new ArrayList<>();
				for (String key : (Iterable<String>) keys) {
					Object entriesValue = settings.get(key);
					Iterable entriesArray = entriesValue instanceof JsonArray ? (JsonArray) entriesValue : null;
					if (entriesArray == null) {
						entriesArray = empty;
					}
					ArrayList entries = new ArrayList<>();
					for (JsonElement element : (Iterable<JsonElement>) entriesArray) {
						JsonObject entry = element instanceof JsonObject ? (JsonObject) element : null;
						if (entry != null) {
							entries.add(entry);
						}
					}
					k4.r_2.o(listed, entries);
				}
				// The settings object itself may hold the address and port
				ArrayList withSettings = k4.l_2.E(listed,
						k4.m_2.i(settings.containsKey("address") && settings.containsKey("port") ? settings : null));
				Object peersValue = settings.get("peers");
				Iterable peersArray = peersValue instanceof JsonArray ? (JsonArray) peersValue : null;
				if (peersArray == null) {
					peersArray = empty;
				}
				ArrayList peers = new ArrayList<>();
				for (JsonElement element : (Iterable<JsonElement>) peersArray) {
					JsonObject peer = element instanceof JsonObject ? (JsonObject) element : null;
					JsonElement endpointElement = peer != null ? (JsonElement) peer.get("endpoint") : null;
					JsonPrimitive endpointPrimitive = endpointElement instanceof JsonPrimitive ? (JsonPrimitive) endpointElement : null;
					String endpoint;
					JsonObject server;
					if (endpointPrimitive != null && (endpoint = W4.n_2.f(endpointPrimitive)) != null) {
						kotlin.Pair[] fields = new kotlin.Pair[2];
						// Each peer endpoint string becomes an object whose address and port come
						// from the text around ':' through the F4.p_2 helpers. Both are stored as
						// JSON primitives, so the checks below treat them the same way as regular
						// servers.
						JsonPrimitive address = W4.n_2.c(F4.p_2.J(F4.p_2.U(endpoint, ':', endpoint)));
						fields[0] = new kotlin.Pair("address", address);
						JsonPrimitive port = W4.n_2.c(F4.p_2.R(endpoint, ':', endpoint));
						fields[1] = new kotlin.Pair("port", port);
						server = new JsonObject(k4.z_2.j(fields));
					} else {
						server = null;
					}
					if (server != null) {
						peers.add(server);
					}
				}
				found = k4.l_2.E(withSettings, peers);
			}
			k4.r_2.o(servers, found);
		}
		if (servers.isEmpty()) {
			return true;
		}
		for (Object item : servers) {
			JsonObject server = (JsonObject) item;
			Object addressValue = server.get("address");
			JsonPrimitive addressPrimitive = addressValue instanceof JsonPrimitive ? (JsonPrimitive) addressValue : null;
			String rawAddress;
			String trimmed;
			String host;
			// The address goes through F4.p_2.X and is lowercased with Locale.ROOT, so "LOCALHOST"
			// matches the entry in localAddresses.
			if (addressPrimitive != null && (rawAddress = W4.n_2.f(addressPrimitive)) != null
					&& (trimmed = F4.p_2.X(rawAddress).toString()) != null) {
				host = trimmed.toLowerCase(Locale.ROOT);
			} else {
				host = null;
			}
			if (host == null) {
				host = "";
			}
			Object portValue = server.get("port");
			JsonPrimitive portPrimitive = portValue instanceof JsonPrimitive ? (JsonPrimitive) portValue : null;
			String portText;
			Integer n;
			int port;
			// The port is read from the primitive's text, so both 443 and "443" count; a missing
			// or non-numeric port becomes 0 and that server is skipped.
			if (portPrimitive != null && (portText = W4.n_2.f(portPrimitive)) != null && (n = F4.w_2.o(portText)) != null) {
				port = n;
			} else {
				port = 0;
			}
			if (localAddresses.contains(host) || port <= 1) {
				continue;
			}
			return false;
		}
		return true;
	}

	// Tags of the freedom, blackhole and dns outbounds; empty if the JSON cannot be parsed
	public static Set getDirectOutboundTags(String profileJson) {
		// Protocol names are compared exactly, so an outbound with protocol "Freedom" is not
		// counted as direct, and matching outbounds without a string tag add nothing. Any
		// Throwable raised while parsing or reading is caught and yields the empty set instead of
		// propagating.
		Object result;
		try {
			JsonElement root = parser.parseToJsonElement(profileJson);
			JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
			JsonElement outboundsElement = rootObject != null ? (JsonElement) rootObject.get("outbounds") : null;
			Iterable outboundsArray = outboundsElement instanceof JsonArray ? (JsonArray) outboundsElement : null;
			Iterable outbounds = outboundsArray == null ? k4.t_2.h : outboundsArray;
			ArrayList direct = new ArrayList<>();
			for (Object item : outbounds) {
				JsonElement outbound = (JsonElement) item;
				Iterable protocols = (Iterable) k4.A_2.g(new String[]{"freedom", "blackhole", "dns"});
				JsonObject outboundObject = outbound instanceof JsonObject ? (JsonObject) outbound : null;
				if (k4.l_2.q(protocols, outboundObject != null ? getProtocol(outboundObject) : null)) {
					direct.add(item);
				}
			}
			ArrayList tags = new ArrayList<>();
			for (JsonElement outbound : (ArrayList<JsonElement>) direct) {
				String tag = getTag(outbound);
				if (tag != null) {
					tags.add(tag);
				}
			}
			result = k4.l_2.P(tags);
		} catch (Throwable e) {
			result = j4.a_2.b(e);
		}
		java.util.Set emptySet = k4.v_2.h;
		return (Set) (result instanceof kotlin.Result.Failure ? emptySet : result);
	}

	/**
	 * Accepts a JSON array of config objects or a single config object. Null or unparsable content
	 * returns the default list k4.t_2.h without calling buildProfiles; roots of any other kind go
	 * to buildProfiles with that same default list.
	 */
	public static List<XrayProfile> parseProfiles(String content) {
		Object result;
		try {
			Json json = ConfigUtils.parser;
			// Null content is replaced by empty text before parsing.
			String trimmed = content != null ? F4.p_2.X(content).toString() : null;
			result = json.parseToJsonElement(trimmed == null ? "" : trimmed);
		} catch (Throwable e) {
			result = j4.a_2.b(e);
		}
		JsonElement root = (JsonElement) (result instanceof kotlin.Result.Failure ? null : result);
		List configs = k4.t_2.h;
		if (root == null) {
			return configs;
		}
		if (root instanceof JsonArray) {
			ArrayList objects = new ArrayList<>();
			configs = objects;
			// Array elements that are not objects are dropped before buildProfiles sees them.
			for (JsonElement element : (Iterable<JsonElement>) (Iterable) root) {
				JsonObject object = element instanceof JsonObject ? (JsonObject) element : null;
				if (object != null) {
					objects.add(object);
				}
			}
		} else if (root instanceof JsonObject) {
			configs = J2.e_2.c(root);
		}
		return buildProfiles(configs);
	}

	/**
	 * Produces the runtime variants of one profile in four stages. Server addresses are swapped
	 * for IPs from dns.hosts where the transport keeps the original name; a reduced base config is
	 * built; the outbound tags to try are chosen from the first routing rule that applies to all
	 * TCP traffic; and one serialized config is made per tag, with that outbound moved first. The
	 * result also carries an optional fallback config and whether any outbound uses the wireguard
	 * protocol.
	 */
	public static ResolvedServers buildRuntimeConfig(JsonObject config) {
		Object dnsValue = config.get("dns");
		JsonObject dnsSection = dnsValue instanceof JsonObject ? (JsonObject) dnsValue : null;
		JsonElement hostsElement = dnsSection != null ? (JsonElement) dnsSection.get("hosts") : null;
		JsonObject hostsObject = hostsElement instanceof JsonObject ? (JsonObject) hostsElement : null;
		List empty = k4.t_2.h;
		Map hostAddresses;
		if (hostsObject == null) {
			hostAddresses = k4.u_2.h;
		} else {
			Iterable entrySet = (Iterable) hostsObject.entrySet();
			ArrayList entries = new ArrayList<>();
			for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
				String key = (String) entry.getKey();
				JsonElement value = (JsonElement) entry.getValue();
				// Keys are lowercased and passed through F4.p_2.H with "full:". Any key that still
				// holds a colon afterwards, such as one starting with "geosite:" or "regexp:", is
				// skipped.
				String selector = F4.p_2.H(key.toLowerCase(Locale.ROOT), "full:");
				// Other domain matchers carry a colon and are skipped
				if (F4.p_2.t(selector, ':')) {
					selector = null;
				}
				if (selector != null) {
					Iterable candidates;
					if (value instanceof JsonPrimitive) {
						candidates = k4.m_2.i(W4.n_2.f((JsonPrimitive) value));
					} else if (value instanceof JsonArray) {
						ArrayList strings = new ArrayList<>();
						for (JsonElement element : (Iterable<JsonElement>) (Iterable) value) {
							JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
							String text = primitive != null ? W4.n_2.f(primitive) : null;
							if (text != null) {
								strings.add(text);
							}
						}
						candidates = strings;
					} else {
						candidates = empty;
					}
					String ip = null;
					for (Object candidate : candidates) {
						String text = (String) candidate;
						if (!isDomainName(text) && !F4.p_2.D(text)) {
							ip = text;
							break;
						}
					}
					// Selectors with no usable value get no entry, so replaceAddress leaves their
					// servers untouched.
					if (ip != null) {
						entries.add(new kotlin.Pair(selector, ip));
					}
				}
			}
			hostAddresses = k4.z_2.p(entries);
		}
		Object outboundsValue = config.get("outbounds");
		Iterable outboundsArray = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
		if (outboundsArray == null) {
			outboundsArray = empty;
		}
		ArrayList outbounds = new ArrayList<>(k4.n_2.m(outboundsArray, 10));
		for (JsonElement element : (Iterable<JsonElement>) outboundsArray) {
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			if (outbound != null) {
				// With no host mappings, every outbound object is added unchanged and this stage
				// does nothing.
				if (!hostAddresses.isEmpty()) {
					Object streamValue = outbound.get("streamSettings");
					JsonObject streamSettings = streamValue instanceof JsonObject ? (JsonObject) streamValue : null;
					// Addresses are only replaced when TLS keeps the original name
					boolean needsHostHeader = false;
					// needsHostHeader ends up true only when TLS or REALITY has a non-blank
					// serverName and the network then qualifies. The qualifying cases are: tcp or
					// raw without an HTTP header type, grpc, or ws, httpupgrade, xhttp and
					// splithttp with a host set. Any other security or network value leaves it
					// false.
					if (streamSettings != null) {
						String securityValue = getStringValue(streamSettings, "security");
						String security = securityValue != null ? securityValue.toLowerCase(Locale.ROOT) : null;
						String serverName;
						if (Objects.equals(security, "tls")) {
							Object tlsValue = streamSettings.get("tlsSettings");
							JsonObject tlsSettings = tlsValue instanceof JsonObject ? (JsonObject) tlsValue : null;
							serverName = tlsSettings != null ? getStringValue(tlsSettings, "serverName") : null;
						} else if (Objects.equals(security, "reality")) {
							Object realityValue = streamSettings.get("realitySettings");
							JsonObject realitySettings = realityValue instanceof JsonObject ? (JsonObject) realityValue : null;
							serverName = realitySettings != null ? getStringValue(realitySettings, "serverName") : null;
						} else {
							serverName = null;
						}
						if (serverName != null && !F4.p_2.D(serverName)) {
							String networkValue = getStringValue(streamSettings, "network");
							// A missing network is treated as "tcp", so an outbound with only
							// security "tls" and a serverName qualifies.
							String network = networkValue != null ? networkValue.toLowerCase(Locale.ROOT) : "tcp";
							switch (network) {
								case "httpupgrade":
									needsHostHeader = hasHostHeader(streamSettings, "httpupgradeSettings");
									break;
								case "ws":
									needsHostHeader = hasHostHeader(streamSettings, "wsSettings");
									break;
								case "raw":
								case "tcp": {
									needsHostHeader = true;
									// Both tcpSettings and rawSettings are checked, and an HTTP
									// header type in either one turns replacement off.
									for (String settingsKey : (List<String>) k4.m_2.h(new String[]{"tcpSettings", "rawSettings"})) {
										Object transportValue = streamSettings.get(settingsKey);
										JsonObject transportSettings = transportValue instanceof JsonObject ? (JsonObject) transportValue : null;
										JsonElement headerElement = transportSettings != null ? (JsonElement) transportSettings.get("header") : null;
										JsonObject header = headerElement instanceof JsonObject ? (JsonObject) headerElement : null;
										if (Objects.equals(header != null ? getStringValue(header, "type") : null, "http")) {
											needsHostHeader = false;
											break;
										}
									}
									break;
								}
								case "grpc":
									needsHostHeader = true;
									break;
								case "xhttp":
								case "splithttp":
									// For xhttp and splithttp the host may sit under either
									// xhttpSettings or splithttpSettings, and either one is
									// enough.
									needsHostHeader = hasHostHeader(streamSettings, "xhttpSettings")
											|| hasHostHeader(streamSettings, "splithttpSettings");
									break;
								default:
									needsHostHeader = false;
									break;
							}
						}
					}
					if (needsHostHeader) {
						Object settingsValue = outbound.get("settings");
						JsonObject settings = settingsValue instanceof JsonObject ? (JsonObject) settingsValue : null;
						if (settings != null) {
							// Replacement applies to settings itself and to each direct entry of
							// vnext and servers; peer endpoints are not rewritten here.
							JsonObject newSettings = replaceAddress(settings, hostAddresses);
							// newSettings starts from the already rewritten settings, and each
							// step replaces its own array, built from the original settings, so
							// both vnext and servers end up rewritten when both exist.
							for (String key : (List<String>) k4.m_2.h(new String[]{"vnext", "servers"})) {
								Object serversValue = settings.get(key);
								JsonArray servers = serversValue instanceof JsonArray ? (JsonArray) serversValue : null;
								if (servers == null) {
									continue;
								}
								ArrayList newServers = new ArrayList<>(k4.n_2.m(servers, 10));
								for (JsonElement server : (List<JsonElement>) servers) {
									JsonObject serverObject = server instanceof JsonObject ? (JsonObject) server : null;
									if (serverObject != null) {
										server = replaceAddress(serverObject, hostAddresses);
									}
									newServers.add(server);
								}
								JsonArray serverArray = new JsonArray(newServers);
								newSettings = new JsonObject(k4.z_2.l(newSettings, new kotlin.Pair(key, serverArray)));
							}
							// JsonObject compares by content, so an outbound whose addresses had
							// no mapping keeps its original instance.
							if (!Objects.equals(newSettings, settings)) {
								outbound = new JsonObject(k4.z_2.l(outbound, new kotlin.Pair("settings", newSettings)));
							}
						}
					}
				}
				element = outbound;
			}
			outbounds.add(element);
		}
		// The base config holds only transport, when present, and a log section with loglevel
		// "warning" and access "none". The inbounds, dns and routing of the source config are not
		// carried over.
		kotlin.collections.builders.MapBuilder base = new kotlin.collections.builders.MapBuilder();
		JsonElement transport = (JsonElement) config.get("transport");
		if (transport != null) {
			base.put("transport", transport);
		}
		JsonObjectBuilder log = new JsonObjectBuilder();
		w4_2.e(log, "loglevel", "warning");
		w4_2.e(log, "access", "none");
		base.put("log", log.build());
		kotlin.collections.builders.MapBuilder baseConfig = (kotlin.collections.builders.MapBuilder) base.build();
		// Tags are read from the original outbounds; the first stage never changes tags, so they
		// match the rewritten list.
		Object outboundsValue2 = config.get("outbounds");
		Iterable outboundsArray2 = outboundsValue2 instanceof JsonArray ? (JsonArray) outboundsValue2 : null;
		Iterable outboundElements = outboundsArray2 == null ? empty : outboundsArray2;
		ArrayList outboundObjects = new ArrayList<>();
		for (JsonElement element : (Iterable<JsonElement>) outboundElements) {
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			if (outbound != null) {
				outboundObjects.add(outbound);
			}
		}
		ArrayList proxyOutbounds = new ArrayList<>();
		for (Object item : outboundObjects) {
			JsonObject outbound = (JsonObject) item;
			// Outbounds whose protocol is freedom, blackhole or dns are excluded, so a rule that
			// points at a direct outbound selects nothing.
			if (!k4.l_2.q(builtinProtocols, getProtocol(outbound))) {
				proxyOutbounds.add(item);
			}
		}
		ArrayList proxyTags = new ArrayList<>();
		for (JsonObject outbound : (ArrayList<JsonObject>) proxyOutbounds) {
			String tag = getTag(outbound);
			if (tag != null) {
				proxyTags.add(tag);
			}
		}
		// tags stays the empty default and fallbackTag stays null when there is no routing object,
		// no matching rule, or the rule's target cannot be found.
		List tags = empty;
		String fallbackTag = null;
		Object routingValue = config.get("routing");
		JsonObject routing = routingValue instanceof JsonObject ? (JsonObject) routingValue : null;
		if (routing != null) {
			Object rulesValue = routing.get("rules");
			Iterable rulesArray = rulesValue instanceof JsonArray ? (JsonArray) rulesValue : null;
			Iterable ruleElements = rulesArray == null ? empty : rulesArray;
			ArrayList rules = new ArrayList<>();
			for (JsonElement element : (Iterable<JsonElement>) ruleElements) {
				JsonObject rule = element instanceof JsonObject ? (JsonObject) element : null;
				if (rule != null) {
					rules.add(rule);
				}
			}
			// The first rule that matches every TCP connection decides the outbounds
			JsonObject matchedRule = null;
			// The label lets a key outside routingKeys jump straight to the next rule from inside
			// the key loop.
			ruleSearch:
			for (Object item : rules) {
				JsonObject rule = (JsonObject) item;
				// For example, {"domain": [...], "outboundTag": "proxy"} is skipped, while
				// {"network": "tcp,udp", "outboundTag": "proxy"} is taken.
				for (Object key : (Iterable) rule.keySet()) {
					if (!routingKeys.contains(key)) {
						continue ruleSearch;
					}
				}
				if (getStringValue(rule, "outboundTag") == null && getStringValue(rule, "balancerTag") == null) {
					continue;
				}
				// With no network key the rule covers every network and is accepted. A network
				// value that yields no names is skipped; otherwise one name must equal "tcp" after
				// F4.p_2.X and lowercasing, so "udp" alone is skipped but "TCP" counts.
				JsonElement network = (JsonElement) rule.get("network");
				if (network != null) {
					Collection networks;
					if (network instanceof JsonPrimitive) {
						String text = W4.n_2.f((JsonPrimitive) network);
						if (text == null) {
							text = "";
						}
						networks = F4.p_2.M(text, new char[]{','}, 0, 6);
					} else if (network instanceof JsonArray) {
						ArrayList names = new ArrayList<>();
						for (JsonElement element : (Iterable<JsonElement>) (Iterable) network) {
							JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
							String text = primitive != null ? W4.n_2.f(primitive) : null;
							if (text != null) {
								names.add(text);
							}
						}
						networks = names;
					} else {
						networks = empty;
					}
					if (networks.isEmpty()) {
						continue;
					}
					boolean hasTcp = false;
					for (Object name : networks) {
						String value = F4.p_2.X((String) name).toString().toLowerCase(Locale.ROOT);
						if (value.equals("tcp")) {
							hasTcp = true;
							break;
						}
					}
					if (!hasTcp) {
						continue;
					}
				}
				matchedRule = rule;
				break;
			}
			selection:
			if (matchedRule != null) {
				String outboundTag = getStringValue(matchedRule, "outboundTag");
				if (outboundTag != null) {
					// An outboundTag that is not a proxy tag, such as the tag of a freedom
					// outbound, is passed to k4.m_2.i as null, and the balancer is not consulted.
					tags = k4.m_2.i(!proxyTags.contains(outboundTag) ? null : outboundTag);
					break selection;
				}
				String balancerTag = getStringValue(matchedRule, "balancerTag");
				if (balancerTag == null) {
					break selection;
				}
				// The balancer is looked up by tag in routing.balancers, and the first object with
				// an equal tag wins.
				Object balancersValue = routing.get("balancers");
				Iterable balancersArray = balancersValue instanceof JsonArray ? (JsonArray) balancersValue : null;
				Iterable balancerElements = balancersArray == null ? empty : balancersArray;
				ArrayList balancers = new ArrayList<>();
				for (JsonElement element : (Iterable<JsonElement>) balancerElements) {
					JsonObject balancerObject = element instanceof JsonObject ? (JsonObject) element : null;
					if (balancerObject != null) {
						balancers.add(balancerObject);
					}
				}
				JsonObject balancer = null;
				for (Object item : balancers) {
					if (Objects.equals(getStringValue((JsonObject) item, "tag"), balancerTag)) {
						balancer = (JsonObject) item;
						break;
					}
				}
				if (balancer == null) {
					break selection;
				}
				Object selectorValue = balancer.get("selector");
				Iterable selectorArray = selectorValue instanceof JsonArray ? (JsonArray) selectorValue : null;
				Iterable selectorElements = selectorArray == null ? empty : selectorArray;
				ArrayList selectors = new ArrayList<>();
				for (JsonElement element : (Iterable<JsonElement>) selectorElements) {
					JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
					String text = primitive != null ? W4.n_2.f(primitive) : null;
					if (text != null) {
						selectors.add(text);
					}
				}
				ArrayList matching = new ArrayList<>();
				// Proxy tags are tested against each selector with F4.w_2.n in proxy outbound
				// order, and each tag is added at most once even when several selectors match it.
				for (Object item : proxyTags) {
					String tag = (String) item;
					for (String selector : (ArrayList<String>) selectors) {
						if (F4.w_2.n(tag, selector, false)) {
							matching.add(item);
							break;
						}
					}
				}
				List selected = k4.l_2.J(matching, 4);
				// The fallback counts only when it names a proxy outbound. With no selected tags
				// it becomes the only candidate; otherwise it gets its own fallback config only
				// when selected does not already contain it.
				String fallback = getStringValue(balancer, "fallbackTag");
				if (fallback == null || !proxyTags.contains(fallback)) {
					fallback = null;
				}
				if (selected.isEmpty()) {
					tags = k4.m_2.i(fallback);
				} else {
					tags = selected;
					fallbackTag = fallback == null || selected.contains(fallback) ? null : fallback;
				}
			}
		}
		// One config is serialized per tag, each with a different outbound moved to the front.
		ArrayList configs = new ArrayList<>(k4.n_2.m(tags, 10));
		List result = configs;
		for (String tag : (Iterable<String>) tags) {
			configs.add(buildConfigJson(outbounds, baseConfig, tag));
		}
		// When no tag was chosen, a single config is built with tag null, which keeps the
		// rewritten outbounds in their original order.
		if (configs.isEmpty()) {
			result = J2.e_2.c(buildConfigJson(outbounds, baseConfig, null));
		}
		String fallbackConfig = fallbackTag != null ? buildConfigJson(outbounds, baseConfig, fallbackTag) : null;
		Object outboundsValue3 = config.get("outbounds");
		JsonArray outboundsArray3 = outboundsValue3 instanceof JsonArray ? (JsonArray) outboundsValue3 : null;
		Collection allOutbounds = outboundsArray3 != null ? outboundsArray3 : empty;
		// wireguard is checked on the original outbounds with an exact protocol match.
		boolean hasWireguard = false;
		for (Object item : allOutbounds) {
			JsonElement element = (JsonElement) item;
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			if (Objects.equals(outbound != null ? getProtocol(outbound) : null, "wireguard")) {
				hasWireguard = true;
				break;
			}
		}
		return new ResolvedServers(result, fallbackConfig, hasWireguard);
	}

	// Serializes the base config with no inbounds and the outbound with the given tag placed first
	public static final String buildConfigJson(ArrayList outbounds, kotlin.collections.builders.MapBuilder baseConfig, String tag) {
		// Every outbound whose tag equals the given tag goes into first, so duplicates stay
		// together at the front, and a null tag puts everything into others. For example, [direct,
		// proxyA, proxyB] with tag "proxyB" gives [proxyB, direct, proxyA].
		ArrayList first = new ArrayList<>();
		ArrayList others = new ArrayList<>();
		for (Object item : outbounds) {
			JsonElement outbound = (JsonElement) item;
			if (tag != null && Objects.equals(getTag(outbound), tag)) {
				first.add(item);
				continue;
			}
			others.add(item);
		}
		JsonArray noInbounds = new JsonArray(k4.t_2.h);
		// inbounds, and outbounds below, are set on top of whatever baseConfig holds. The
		// resulting entries are joined into text by k4.l_2.z with ",", "{" and "}", with
		// SelectorMapper(12) mapping each entry.
		Map withInbounds = k4.z_2.l(baseConfig, new kotlin.Pair("inbounds", noInbounds));
		JsonArray ordered = new JsonArray(k4.l_2.E(first, others));
		return k4.l_2.z((Iterable) k4.z_2.l(withInbounds, new kotlin.Pair("outbounds", ordered)).entrySet(), ",", "{", "}",
				new app.actions.SelectorMapper(12), 24);
	}

	// Servers with a domain address that has entries in dns.hosts, one per domain
	public static ArrayList getHostMappedServers(JsonObject config) {
		// Candidates are the entries of settings.vnext and settings.servers plus settings itself.
		// Each one needs a domain-name address, a port that W4.n_2.g reads as an Integer, and at
		// least one mapped IP. Only the first server per domain is kept, in outbound order, so two
		// outbounds using example.com on ports 443 and 8443 give one entry with port 443.
		Object dnsValue = config.get("dns");
		JsonObject dnsSection = dnsValue instanceof JsonObject ? (JsonObject) dnsValue : null;
		JsonElement hostsElement = dnsSection != null ? (JsonElement) dnsSection.get("hosts") : null;
		Map hosts = hostsElement instanceof JsonObject ? (JsonObject) hostsElement : null;
		if (hosts == null) {
			hosts = k4.u_2.h;
		}
		Object outboundsValue = config.get("outbounds");
		Iterable outboundsArray = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
		List empty = k4.t_2.h;
		Iterable outbounds = outboundsArray == null ? empty : outboundsArray;
		ArrayList servers = new ArrayList<>();
		for (JsonElement element : (Iterable<JsonElement>) outbounds) {
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			JsonElement settingsElement = outbound != null ? (JsonElement) outbound.get("settings") : null;
			JsonObject settings = settingsElement instanceof JsonObject ? (JsonObject) settingsElement : null;
			Iterable found;
			if (settings == null) {
				found = empty;
			} else {
				Iterable keys = k4.m_2.h(new String[]{"vnext", "servers"});
				ArrayList listed = new ArrayList<>();
				for (String key : (Iterable<String>) keys) {
					Object entriesValue = settings.get(key);
					Iterable entriesArray = entriesValue instanceof JsonArray ? (JsonArray) entriesValue : null;
					if (entriesArray == null) {
						entriesArray = empty;
					}
					ArrayList entries = new ArrayList<>();
					for (JsonElement entryElement : (Iterable<JsonElement>) entriesArray) {
						JsonObject entry = entryElement instanceof JsonObject ? (JsonObject) entryElement : null;
						if (entry != null) {
							entries.add(entry);
						}
					}
					k4.r_2.o(listed, entries);
				}
				ArrayList candidates = k4.l_2.F(listed, settings);
				ArrayList matched = new ArrayList<>();
				found = matched;
				for (JsonObject candidate : (ArrayList<JsonObject>) candidates) {
					PinnedServer server = null;
					Object addressValue = candidate.get("address");
					JsonPrimitive addressPrimitive = addressValue instanceof JsonPrimitive ? (JsonPrimitive) addressValue : null;
					if (addressPrimitive != null) {
						String address = W4.n_2.f(addressPrimitive);
						if (address != null && isDomainName(address)) {
							Object portValue = candidate.get("port");
							JsonPrimitive portPrimitive = portValue instanceof JsonPrimitive ? (JsonPrimitive) portValue : null;
							if (portPrimitive != null) {
								Integer port = W4.n_2.g(portPrimitive);
								if (port != null) {
									int portNumber = port;
									// The hosts lookup uses the address exactly as written, with
									// no lowercasing and no "full:" form, so "Example.com" does
									// not match an "example.com" key here, unlike in
									// buildRuntimeConfig.
									JsonElement mapped = (JsonElement) hosts.get(address);
									List ips;
									if (mapped instanceof JsonArray) {
										ArrayList values = new ArrayList<>();
										ips = values;
										for (JsonElement ipElement : (Iterable<JsonElement>) (Iterable) mapped) {
											JsonPrimitive ipPrimitive = ipElement instanceof JsonPrimitive ? (JsonPrimitive) ipElement : null;
											String ip = ipPrimitive != null ? W4.n_2.f(ipPrimitive) : null;
											if (ip != null) {
												values.add(ip);
											}
										}
									} else if (mapped instanceof JsonPrimitive) {
										ips = k4.m_2.i(W4.n_2.f((JsonPrimitive) mapped));
									} else {
										ips = empty;
									}
									server = new PinnedServer(address, portNumber, ips);
									// A domain whose mapped value yields no strings produces no
									// entry.
									if (ips.isEmpty()) {
										server = null;
									}
								}
							}
						}
					}
					if (server != null) {
						matched.add(server);
					}
				}
			}
			k4.r_2.o(servers, found);
		}
		HashSet seenDomains = new HashSet<>();
		ArrayList unique = new ArrayList<>();
		for (Object item : servers) {
			if (seenDomains.add(((PinnedServer) item).domain)) {
				unique.add(item);
			}
		}
		return unique;
	}

	// Whether the transport settings under the key carry a non-blank host or Host header
	public static final boolean hasHostHeader(JsonObject streamSettings, String key) {
		// A "host" string takes precedence: once it is present, headers.Host is not read even when
		// host is blank, so {"host": " ", "headers": {"Host": "cdn.example"}} gives false.
		// Settings that are missing or not an object also give false.
		Object value = streamSettings.get(key);
		String host = null;
		JsonObject settings = value instanceof JsonObject ? (JsonObject) value : null;
		if (settings != null) {
			String hostValue = getStringValue(settings, "host");
			if (hostValue == null) {
				Object headersValue = settings.get("headers");
				JsonObject headers = headersValue instanceof JsonObject ? (JsonObject) headersValue : null;
				JsonElement hostHeader = headers != null ? (JsonElement) headers.get("Host") : null;
				JsonPrimitive hostPrimitive = hostHeader instanceof JsonPrimitive ? (JsonPrimitive) hostHeader : null;
				if (hostPrimitive != null) {
					host = W4.n_2.f(hostPrimitive);
				}
			} else {
				host = hostValue;
			}
		}
		return !F4.p_2.D(host == null ? "" : host);
	}

	/**
	 * Returns null for a missing or non-primitive protocol; callers compare the result against
	 * exact, case-sensitive names.
	 */
	public static String getProtocol(JsonObject outbound) {
		Object value = outbound.get("protocol");
		JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
		return primitive != null ? W4.n_2.f(primitive) : null;
	}

	// Server addresses of an outbound: settings.address, vnext/servers entries and peer endpoint hosts
	public static List getServerAddresses(JsonObject outbound) {
		// Addresses come in a fixed order: settings.address, then the vnext entry addresses, then
		// the servers entry addresses, then the peer endpoint hosts. resolveServerHosts calls this
		// twice per outbound and relies on both calls reading the same outbound.
		Object settingsValue = outbound.get("settings");
		JsonObject settings = settingsValue instanceof JsonObject ? (JsonObject) settingsValue : null;
		List empty = k4.t_2.h;
		if (settings == null) {
			return empty;
		}
		Object addressValue = settings.get("address");
		JsonPrimitive addressPrimitive = addressValue instanceof JsonPrimitive ? (JsonPrimitive) addressValue : null;
		String address = addressPrimitive != null ? W4.n_2.f(addressPrimitive) : null;
		Iterable keys = k4.m_2.h(new String[]{"vnext", "servers"});
		ArrayList serverAddresses = new ArrayList<>();
		for (String key : (Iterable<String>) keys) {
			Object serversValue = settings.get(key);
			Iterable servers = serversValue instanceof JsonArray ? (JsonArray) serversValue : null;
			if (servers == null) {
				servers = empty;
			}
			ArrayList addresses = new ArrayList<>();
			for (JsonElement element : (Iterable<JsonElement>) servers) {
				JsonObject server = element instanceof JsonObject ? (JsonObject) element : null;
				JsonElement serverAddress = server != null ? (JsonElement) server.get("address") : null;
				JsonPrimitive primitive = serverAddress instanceof JsonPrimitive ? (JsonPrimitive) serverAddress : null;
				String text = primitive != null ? W4.n_2.f(primitive) : null;
				if (text != null) {
					addresses.add(text);
				}
			}
			k4.r_2.o(serverAddresses, addresses);
		}
		Object peersValue = settings.get("peers");
		JsonArray peersArray = peersValue instanceof JsonArray ? (JsonArray) peersValue : null;
		List peers = peersArray != null ? peersArray : empty;
		ArrayList peerHosts = new ArrayList<>();
		for (JsonElement element : (List<JsonElement>) peers) {
			JsonObject peer = element instanceof JsonObject ? (JsonObject) element : null;
			JsonElement endpointElement = peer != null ? (JsonElement) peer.get("endpoint") : null;
			JsonPrimitive endpointPrimitive = endpointElement instanceof JsonPrimitive ? (JsonPrimitive) endpointElement : null;
			String endpoint;
			String host;
			if (endpointPrimitive != null && (endpoint = W4.n_2.f(endpointPrimitive)) != null) {
				host = F4.p_2.J(F4.p_2.U(endpoint, ':', endpoint));
			} else {
				host = null;
			}
			if (host != null) {
				peerHosts.add(host);
			}
		}
		return k4.l_2.E(k4.l_2.E(k4.m_2.i(address), serverAddresses), peerHosts);
	}

	/**
	 * Returns null when the key is missing or holds an object or array.
	 */
	public static String getStringValue(JsonObject object, String key) {
		Object value = object.get(key);
		JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
		return primitive != null ? W4.n_2.f(primitive) : null;
	}

	/**
	 * Accepts any element, so callers can pass non-object outbounds and simply get null.
	 */
	public static String getTag(JsonElement element) {
		JsonObject object = element instanceof JsonObject ? (JsonObject) element : null;
		JsonElement tag = object != null ? (JsonElement) object.get("tag") : null;
		JsonPrimitive primitive = tag instanceof JsonPrimitive ? (JsonPrimitive) tag : null;
		return primitive != null ? W4.n_2.f(primitive) : null;
	}

	// Adds the given host to IP list entries to dns.hosts, replacing existing ones
	public static JsonObject withDnsHosts(JsonObject config, Map hosts) {
		if (hosts.isEmpty()) {
			return config;
		}
		Object dnsValue = config.get("dns");
		JsonObject dnsSection = dnsValue instanceof JsonObject ? (JsonObject) dnsValue : null;
		java.util.Map emptyMap = k4.u_2.h;
		if (dnsSection == null) {
			dnsSection = new JsonObject(emptyMap);
		}
		Object hostsValue = dnsSection.get("hosts");
		JsonObject existingHosts = hostsValue instanceof JsonObject ? (JsonObject) hostsValue : null;
		if (existingHosts == null) {
			existingHosts = new JsonObject(emptyMap);
		}
		Map hostArrays = new LinkedHashMap<>(k4.z_2.h(hosts.size()));
		for (Map.Entry entry : (Set<Map.Entry>) hosts.entrySet()) {
			Object key = entry.getKey();
			Iterable ips = (List) entry.getValue();
			ArrayList values = new ArrayList<>(k4.n_2.m(ips, 10));
			for (String ip : (Iterable<String>) ips) {
				values.add(W4.n_2.c(ip));
			}
			hostArrays.put(key, new JsonArray(values));
		}
		LinkedHashMap mergedHosts = k4.z_2.k(existingHosts, hostArrays);
		JsonObject newHosts = new JsonObject(mergedHosts);
		JsonObject newDns = new JsonObject(k4.z_2.l(dnsSection, new kotlin.Pair("hosts", newHosts)));
		return new JsonObject(k4.z_2.l(config, new kotlin.Pair("dns", newDns)));
	}

	// Resolves domain server addresses and stores the results in dns.hosts, keeping existing entries
	public static JsonObject resolveServerHosts(JsonObject config, w4.c_2 resolve) {
		// Walks the object outbounds in order and resolves each domain address from
		// getServerAddresses through resolve.l. resolved is shared across outbounds, so a domain
		// already resolved for an earlier outbound is not looked up again. Lookups that throw, or
		// that return null or an empty list, leave the domain out, so it is tried again at the
		// next outbound that names it.
		LinkedHashMap resolved = new LinkedHashMap<>();
		Object outboundsValue = config.get("outbounds");
		Iterable outboundsArray = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
		if (outboundsArray == null) {
			outboundsArray = k4.t_2.h;
		}
		ArrayList outbounds = new ArrayList<>(k4.n_2.m(outboundsArray, 10));
		java.util.Map emptyMap = k4.u_2.h;
		for (Object item : outboundsArray) {
			JsonElement element = (JsonElement) item;
			JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
			if (outbound != null) {
				ArrayList unresolved = new ArrayList<>();
				for (Object addressItem : getServerAddresses(outbound)) {
					String address = (String) addressItem;
					// Only text that passes isDomainName is resolved, so IPv4 and IPv6 addresses
					// are never passed to resolve.
					if (isDomainName(address) && !resolved.containsKey(address)) {
						unresolved.add(addressItem);
					}
				}
				for (String host : (ArrayList<String>) unresolved) {
					Object result;
					try {
						result = (List) resolve.l(host);
					} catch (Throwable e) {
						result = j4.a_2.b(e);
					}
					if (result instanceof kotlin.Result.Failure) {
						result = null;
					}
					Collection ips = (List) result;
					if (ips != null && !ips.isEmpty()) {
						resolved.put(host, ips);
					}
				}
				// anyResolved can be true because of an earlier outbound's lookup, since resolved
				// spans all outbounds.
				boolean anyResolved = false;
				for (Object address : getServerAddresses(outbound)) {
					if (resolved.containsKey((String) address)) {
						anyResolved = true;
						break;
					}
				}
				element = outbound;
				if (anyResolved) {
					Object streamValue = outbound.get("streamSettings");
					JsonObject streamSettings = streamValue instanceof JsonObject ? (JsonObject) streamValue : null;
					if (streamSettings == null) {
						streamSettings = new JsonObject(emptyMap);
					}
					Object sockoptValue = streamSettings.get("sockopt");
					JsonObject sockopt = sockoptValue instanceof JsonObject ? (JsonObject) sockoptValue : null;
					if (sockopt == null) {
						sockopt = new JsonObject(emptyMap);
					}
					// Any existing domainStrategy value is kept as it is; "UseIPv4" is only added
					// where the key is absent.
					if (!sockopt.containsKey("domainStrategy")) {
						JsonPrimitive strategy = W4.n_2.c("UseIPv4");
						JsonObject newSockopt = new JsonObject(k4.z_2.l(sockopt, new kotlin.Pair("domainStrategy", strategy)));
						JsonObject newStream = new JsonObject(k4.z_2.l(streamSettings, new kotlin.Pair("sockopt", newSockopt)));
						element = new JsonObject(k4.z_2.l(outbound, new kotlin.Pair("streamSettings", newStream)));
					}
				}
			}
			outbounds.add(element);
		}
		// Returning early also drops the outbound edits, but those only happen when some address
		// is already in resolved, so nothing is lost.
		if (resolved.isEmpty()) {
			return config;
		}
		Object dnsValue = config.get("dns");
		JsonObject dnsSection = dnsValue instanceof JsonObject ? (JsonObject) dnsValue : null;
		if (dnsSection == null) {
			dnsSection = new JsonObject(emptyMap);
		}
		Object hostsValue = dnsSection.get("hosts");
		JsonObject hostsObject = hostsValue instanceof JsonObject ? (JsonObject) hostsValue : null;
		JsonObject existingHosts = hostsObject == null ? new JsonObject(emptyMap) : hostsObject;
		Map resolvedHosts = new LinkedHashMap<>(k4.z_2.h(resolved.size()));
		for (Map.Entry entry : (Set<Map.Entry>) resolved.entrySet()) {
			Object key = entry.getKey();
			Iterable ips = (List) entry.getValue();
			ArrayList values = new ArrayList<>(k4.n_2.m(ips, 10));
			for (String ip : (Iterable<String>) ips) {
				values.add(W4.n_2.c(ip));
			}
			resolvedHosts.put(key, new JsonArray(values));
		}
		// The merge order is the reverse of withDnsHosts: entries already in dns.hosts win over
		// new lookups for the same domain.
		LinkedHashMap mergedHosts = k4.z_2.k(resolvedHosts, existingHosts);
		JsonObject newHosts = new JsonObject(mergedHosts);
		kotlin.Pair[] changes = new kotlin.Pair[2];
		JsonArray outboundArray = new JsonArray(outbounds);
		changes[0] = new kotlin.Pair("outbounds", outboundArray);
		JsonObject newDns = new JsonObject(k4.z_2.l(dnsSection, new kotlin.Pair("hosts", newHosts)));
		changes[1] = new kotlin.Pair("dns", newDns);
		// The config is rebuilt with both outbounds and dns replaced, and its other top-level keys
		// are kept.
		LinkedHashMap merged = k4.z_2.k(config, k4.z_2.j(changes));
		return new JsonObject(merged);
	}

	public static final JsonObject replaceAddress(JsonObject server, Map hostAddresses) {
		String address = getStringValue(server, "address");
		if (address == null) {
			return server;
		}
		String domain = address.toLowerCase(Locale.ROOT);
		String ip = (String) hostAddresses.get(domain);
		if (ip == null) {
			return server;
		}
		JsonPrimitive ipPrimitive = W4.n_2.c(ip);
		return new JsonObject(k4.z_2.l(server, new kotlin.Pair("address", ipPrimitive)));
	}

	// Keeps only available resources in the listed rule keys; null when a list ends up empty
	public static final JsonObject filterRuleResources(Set available, LinkedHashSet missing, JsonObject rule, List keys) {
		// Keys whose value is not an array are left alone, and an array that was already empty is
		// kept, since nothing was dropped from it. Changes build up on result across keys, but the
		// first key that loses every item makes the whole call return null. For example, with
		// "geosite:cn" unavailable, {"domain": ["geosite:cn", "example.com"]} becomes {"domain":
		// ["example.com"]} and {"domain": ["geosite:cn"]} gives null.
		Iterator iterator = keys.iterator();
		JsonObject result = rule;
		while (iterator.hasNext()) {
			String key = (String) iterator.next();
			Object value = rule.get(key);
			JsonArray values = value instanceof JsonArray ? (JsonArray) value : null;
			if (values == null) {
				continue;
			}
			ArrayList kept = new ArrayList<>();
			List items = values;
			for (Object item : items) {
				// missing is owned by the caller and filled by isResourceAvailable, so it can
				// gather names across many rules and keys.
				if (isResourceAvailable(available, missing, (JsonElement) item)) {
					kept.add(item);
				}
			}
			if (kept.size() != items.size()) {
				if (kept.isEmpty()) {
					return null;
				}
				JsonArray keptArray = new JsonArray(kept);
				result = new JsonObject(k4.z_2.l(result, new kotlin.Pair(key, keptArray)));
			}
		}
		return result;
	}

	// Values without a geoip:, geosite: or ext: prefix always count as available; missing ones are recorded
	public static final boolean isResourceAvailable(Set available, LinkedHashSet missing, JsonElement value) {
		// The text is lowercased first, so "GEOSITE:CN" and "geosite:cn" are the same resource.
		// Non-string elements count as available. An unavailable value is added to missing in its
		// normalised form, and the LinkedHashSet keeps one copy of each in first-seen order.
		JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
		if (primitive != null) {
			String text = W4.n_2.f(primitive);
			if (text != null) {
				String resource = text.toLowerCase(Locale.ROOT);
				String prefix = null;
				// The prefixes are tested in this order, and the first match decides how the value
				// is normalised.
				Iterator iterator = k4.m_2.h(new String[]{"geoip:", "geosite:", "ext:"}).iterator();
				while (iterator.hasNext()) {
					Object candidate = iterator.next();
					if (F4.w_2.n(resource, (String) candidate, false)) {
						prefix = (String) candidate;
						break;
					}
				}
				if (prefix == null) {
					return true;
				}
				if (!prefix.equals("ext:")) {
					// For geoip: and geosite: values, the part after the prefix goes through
					// F4.p_2.H with "!" and F4.p_2.S with '@' before the prefix is put back; ext:
					// values are looked up as the whole lowercased text.
					String name = F4.p_2.H(F4.p_2.H(resource, prefix), "!");
					resource = prefix.concat(F4.p_2.S(name, '@', name));
				}
				boolean contains = available.contains(resource);
				if (!contains) {
					missing.add(resource);
				}
				return contains;
			}
		}
		return true;
	}
}
