/*
 * Turns proxy share links and subscription text into Xray-style JSON client profiles.
 * parseSubscription is the entry point. It first tries ConfigUtils.parseProfiles for ready-made
 * JSON. Otherwise it reads the text as links, either directly or after base64 decoding, keeps
 * lines whose scheme is in knownSchemes, and sends each line to a per-protocol builder chosen by
 * scheme. Most builders call parseUrl to split a link into a ServerConfig, then call
 * buildStreamSettings to turn its query parameters into transport, security and finalmask
 * sections. Every good outbound is wrapped in a profile with log, dns and routing, and links that
 * fail are counted in the returned ParseResult.
 */
package app.vpn;

import T2.w4_2;
import T2.y4_2;
import app.actions.LambdaDispatch;
import app.actions.MultiActionLambda;
import app.log.ConfigTransform;
import app.vpn.ServerConfig;
import app.network.AuthorizedRequestConfigurer;
import app.signature.CertificateVerifier;
import app.sync.ConfigLambda;
import app.sync.HandlerLambda;
import app.sync.QueueAndOutboundLambda;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class ShareLinkParser {

   /**
    * Built once and shared. buildFinalMask uses it to parse a user-supplied mask string, and
    * parseVmess uses it to parse the decoded vmess JSON.
    */
   public static final Json jsonParser = y4_2.a(new ConfigTransform(7));
   public static final kotlin.text.Regex schemePattern = new kotlin.text.Regex("^([A-Za-z][A-Za-z0-9+.-]*)://");
   /**
    * isSupportedLink accepts only these schemes. The scheme check in parseSubscription uses the
    * wider knownSchemes set instead.
    */
   public static final Set protocols = k4.A_2.g(
      new String[] { "vless", "vmess", "trojan", "ss", "hysteria2", "", "wireguard", "", "tuic", "hysteria" }
   );
   /**
    * Union of protocols and a second list. parseSubscription keeps lines whose scheme is in this
    * set, and unwrapSubscriptionUrl leaves links with these schemes unchanged. Schemes such as
    * "socks" or "mieru" pass that filter, but they have no case in the dispatch switch, so they
    * fall to default, get a null profile and are counted as failures.
    */
   public static final LinkedHashSet knownSchemes = k4.A_2.d(
      protocols,
      k4.A_2.g(new String[] { "", "socks", "socks5", "anytls", "juicity", "naive+https", "naive+quic", "mieru" })
   );
   /**
    * buildFinalMask checks this set to choose "udp" instead of "tcp" as the key of the finalmask
    * object it builds.
    */
   public static final Set udpProtocols = k4.A_2.g(new String[] { "", "", "", "" });

   /**
    * Returns the decoded text, or null when the input is empty, has characters outside the base64
    * alphabets, or fails to decode. Callers use null to mean "not base64", never as an error.
    * Characters for which T2.N_2.d(c) is true are skipped before any checks.
    */
   public static String decodeBase64(String text) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         if (!T2.N_2.d(c)) {
            builder.append(c);
         }
      }

      // URL-safe alphabet to the standard one, padding re-added below
      String normalized = F4.w_2.k(F4.w_2.k(F4.p_2.Z(builder.toString(), '='), '-', '+'), '_', '/');
      // If nothing is left after cleanup, the result is null, so a blank input never decodes to an
      // empty string.
      if (normalized.length() == 0) {
         return null;
      }

      // One stray character, such as '%', ':' or '.', rejects the whole input. isLetterOrDigit
      // also admits non-ASCII letters; those make the decoder throw, and the catch below turns
      // that into null.
      for (int i = 0; i < normalized.length(); ++i) {
         char c = normalized.charAt(i);
         if (!Character.isLetterOrDigit(c) && c != '+' && c != '/') {
            return null;
         }
      }

      // The number of '=' characters appended is (4 - n % 4) % 4. For example, n = 10 gives 2, n =
      // 11 gives 1 and n = 12 gives 0. When n % 4 == 1 this appends 3, which the decoder rejects,
      // so such inputs end as null.
      String padded = A.m_2.f(normalized, F4.w_2.j("=", (4 - normalized.length() % 4) % 4));

      // Any failure, including an IllegalArgumentException from the decoder, becomes null instead
      // of propagating to the caller.
      try {
         byte[] bytes = Base64.getDecoder().decode(padded);
         return new String(bytes, F4.a_2.a);
      } catch (Throwable e) {
         return null;
      }
   }

   /**
    * Merges a user-given finalmask JSON string with the masks the caller has already built in
    * base. The result is a JSON object keyed by network, or null when there is neither a usable
    * user mask nor any base mask. A blank or unparsable mask string counts as absent, so bad user
    * input never rejects the link.
    */
   public static JsonObject buildFinalMask(String mask, String protocol, List base) {
      JsonElement parsed = null;
      if (mask != null && !F4.p_2.D(mask)) {
         try {
            parsed = jsonParser.parseToJsonElement(mask);
         } catch (Throwable e) {
            parsed = null;
         }
      }

      String network;
      if (udpProtocols.contains(protocol)) {
         network = "udp";
      } else {
         network = "tcp";
      }

      // A user object that already has a "tcp", "udp" or "quicParams" key is taken as a complete
      // mask. The base masks are added under the network key only when that key is missing. For
      // example, a user mask {"udp":[...]} on a tcp stream with one base mask gains a "tcp" entry
      // holding that base mask.
      boolean isObject = parsed instanceof JsonObject;
      if (isObject) {
         Map map = (Map) parsed;
         if (map.containsKey("tcp") || map.containsKey("udp") || map.containsKey("quicParams")) {
            if (!base.isEmpty() && !map.containsKey(network)) {
               JsonArray array = new JsonArray(base);
               return new JsonObject(k4.z_2.l(map, new kotlin.Pair(network, array)));
            }
            return (JsonObject) parsed;
         }
      }

      // Otherwise the user value is a single mask object (it has "type") or a non-empty array of
      // masks. It is combined with base, and buildOutbound sorts and keys the combined list. With
      // no user mask, base alone is used, if it is non-empty.
      if (isObject && ((Map) parsed).containsKey("type")) {
         return buildOutbound(network, k4.l_2.F(base, parsed));
      } else if (parsed instanceof JsonArray && !((Collection) parsed).isEmpty()) {
         return buildOutbound(network, k4.l_2.E(base, (Iterable) parsed));
      } else if (!base.isEmpty()) {
         return buildOutbound(network, base);
      }
      return null;
   }

   /**
    * Despite its name, this builds a finalmask object, not an outbound. It sorts the masks with
    * UdpHopComparator and returns {network: [masks]}. The sort fixes the mask order whatever order
    * the user and base masks came in.
    */
   public static final JsonObject buildOutbound(String network, List list) {
      List sorted = k4.l_2.I(list, new UdpHopComparator());
      JsonArray array = new JsonArray(sorted);
      Map map = k4.z_2.i(new kotlin.Pair(network, array));
      return new JsonObject(map);
   }

   /**
    * Returns a (tag, outbound) pair, or null when the link is rejected. The authority may hold a
    * port list or range, such as "h:20000-30000" or "h:443,8443", which parseUrl cannot read as
    * one integer. So the link is rebuilt with one port for parseUrl, and the full list is kept for
    * a udphop mask.
    */
   public static kotlin.Pair parseHysteria2(String link) {
      String afterScheme = F4.p_2.Q(link, "://");
      String withoutFragment = F4.p_2.S(afterScheme, '#', afterScheme);
      String withoutQuery = F4.p_2.S(withoutFragment, '?', withoutFragment);
      String authority = F4.p_2.Z(withoutQuery, '/');
      // hostStart is one past the position of '@'. Everything before it, including the '@', is the
      // user info that gets copied into the rebuilt link.
      int hostStart = F4.p_2.F(authority, '@', 0, 6) + 1;
      String hostPort = authority.substring(hostStart);
      kotlin.Pair split;
      // A bracketed IPv6 host keeps its brackets, so the rebuilt link stays parseable. The port
      // text is whatever follows "]:".
      if (F4.p_2.N(hostPort, '[')) {
         String bracketedHost = F4.p_2.S(hostPort, ']', hostPort).concat("]");
         String portPart = F4.p_2.H(F4.p_2.P(hostPort, ']', hostPort), ":");
         split = new kotlin.Pair(bracketedHost, portPart);
      } else {
         String plainHost = F4.p_2.U(hostPort, ':', hostPort);
         String portPart = F4.p_2.R(hostPort, ':', "");
         split = new kotlin.Pair(plainHost, portPart);
      }

      String host = (String) split.getFirst();
      String ports = (String) split.getSecond();
      // A link with no port defaults to 443. That single port later produces no udphop mask.
      if (F4.p_2.D(ports)) {
         ports = "443";
      }

      // the first port of a list or range is the one the server is reached on
      String firstPort = F4.p_2.S(ports, ',', ports);
      // Traces the first port: "20000-30000,40000" becomes "20000-30000", which becomes "20000". A
      // non-numeric first port rejects the link.
      Integer port = F4.w_2.o(F4.p_2.X(F4.p_2.S(firstPort, '-', firstPort)).toString());
      if (port == null) {
         return null;
      }

      int portValue = port;
      String userInfo = authority.substring(0, hostStart);
      // rest is the part of afterScheme after withoutQuery, so the original query and fragment
      // carry over to the rebuilt link unchanged.
      String rest = afterScheme.substring(withoutQuery.length());
      ServerConfig config = parseUrl("hysteria2://" + userInfo + host + ":" + portValue + rest);
      if (config == null) {
         return null;
      }

      Map params = (Map) config.params;
      // An explicit "mport" parameter takes priority over ports taken from the authority. Without
      // it, a value with no ',' or '-' is a plain port, and ports becomes null so that no hop mask
      // is built.
      String hopPorts = (String) params.get("mport");
      if (hopPorts != null && !F4.p_2.D(hopPorts)) {
         ports = hopPorts;
      } else if (!F4.p_2.t(ports, ',') && !F4.p_2.t(ports, '-')) {
         ports = null;
      }

      String obfs = (String) params.get("");
      String obfsType;
      if (obfs != null) {
         obfsType = obfs.toLowerCase(Locale.ROOT);
         if (F4.p_2.D(obfsType) || obfsType.equals("none")) {
            obfsType = null;
         }
      } else {
         obfsType = null;
      }

      if (obfsType != null && !obfsType.equals("salamander")) {
         return null;
      }

      kotlin.collections.builders.ListBuilder masks = J2.e_2.b();
      if (obfsType != null) {
         // Salamander needs a password of at least 4 bytes in the F4.a_2.a charset. A missing or
         // shorter password rejects the link instead of emitting an unusable mask.
         String obfsPassword = (String) params.get("obfs-password");
         if (obfsPassword == null) {
            return null;
         }

         byte[] passwordBytes = obfsPassword.getBytes(F4.a_2.a);
         if (passwordBytes.length < 4) {
            return null;
         }

         JsonObjectBuilder salamander = g4.a_2.h("type", "salamander");
         JsonObjectBuilder salamanderSettings = new JsonObjectBuilder();
         w4_2.e(salamanderSettings, "password", obfsPassword);
         salamander.put("settings", salamanderSettings.build());
         masks.add(salamander.build());
      }

      // Added after the salamander mask, when there is one. buildFinalMask sorts the masks later
      // through UdpHopComparator.
      if (ports != null) {
         JsonObjectBuilder udpHop = g4.a_2.h("type", "udphop");
         w4_2.g(udpHop, "settings", new TransportSettings(2, ports, params));
         masks.add(udpHop.build());
      }

      kotlin.collections.builders.ListBuilder maskList = J2.e_2.a(masks);
      // The pin is read under two key spellings, camel case first. A blank pin is ignored. A
      // non-blank pin is also dropped when the parameter read just below is already non-blank, so
      // that existing value wins.
      String pin = (String) params.get("pinSHA256");
      if (pin == null) {
         pin = (String) params.get("pinsha256");
      }

      kotlin.Pair pinEntry;
      if (pin != null) {
         if (!F4.p_2.D(pin)) {
            CharSequence existingPin = (CharSequence) params.get("");
            if (existingPin != null && !F4.p_2.D(existingPin)) {
               pin = null;
            }
         } else {
            pin = null;
         }

         if (pin != null) {
            pinEntry = new kotlin.Pair("", pin);
         } else {
            pinEntry = null;
         }
      } else {
         pinEntry = null;
      }

      // alpnEntry is added only when alpn is absent or blank. tlsOptions is params combined with
      // the optional pin and alpn entries, and MultiActionLambda builds the stream settings from
      // it.
      kotlin.Pair alpnEntry = new kotlin.Pair("alpn", "");
      CharSequence alpn = (CharSequence) params.get("alpn");
      Map tlsOptions = k4.z_2.m(
         params, k4.k_2.r(new kotlin.Pair[] { pinEntry, alpn == null || F4.p_2.D(alpn) ? alpnEntry : null })
      );
      // The outbound protocol is "hysteria" with settings.version 2. The address and port come
      // from the ServerConfig, so the port is the single first port, not the hop range.
      JsonObjectBuilder outbound = g4.a_2.h("protocol", "hysteria");
      JsonObjectBuilder settings = new JsonObjectBuilder();
      w4_2.d(settings, "version", 2);
      w4_2.e(settings, "address", config.address);
      w4_2.d(settings, "port", config.port);
      outbound.put("settings", settings.build());
      w4_2.g(outbound, "streamSettings", new MultiActionLambda(tlsOptions, params, config, maskList, 6));
      JsonObject result = outbound.build();
      return new kotlin.Pair((String) config.tag, result);
   }

   public static boolean isSupportedLink(String text) {
      String trimmed = F4.p_2.X(text).toString();
      kotlin.text.MatchResult match = schemePattern.find(trimmed, 0);
      String group;
      String scheme;
      if (match != null && (group = (String) ((java.util.List) match.getGroupValues()).get(1)) != null) {
         scheme = group.toLowerCase(Locale.ROOT);
      } else {
         scheme = null;
      }

      return k4.l_2.q(protocols, scheme);
   }

   /**
    * Input can be a JSON profile set, a plain list of links, or base64 of such a list.
    * Unknown-scheme lines are dropped without being counted. Links with a known scheme that fail
    * to build are counted in the returned failures.
    */
   public static ParseResult parseSubscription(String text) {
      List profiles = ConfigUtils.parseProfiles(text);
      // Ready-made JSON profiles take priority and skip link parsing entirely. They are reported
      // with zero failures and the format "xray_json".
      if (!profiles.isEmpty()) {
         return new ParseResult(profiles, 0, k4.u_2.h, "xray_json");
      }

      String source = text == null ? "" : text;
      String candidate = F4.p_2.X(source).toString();
      String format = null;
      if (!F4.p_2.s(candidate, "://", false)) {
         candidate = null;
      }

      List links = k4.t_2.h;
      kotlin.text.Regex pattern = schemePattern;
      // Text that fails the "://" check is tried as base64. The decoded text is used only if it
      // passes the same check, so random base64-looking text produces no links.
      if (candidate == null) {
         String decoded = decodeBase64(source);
         if (decoded != null) {
            candidate = !F4.p_2.s(decoded, "://", false) ? null : decoded;
         } else {
            candidate = null;
         }
      }

      if (candidate != null) {
         // A single line becomes a one-element list; several lines are gathered into an ArrayList
         // in order.
         F4.h_2 lines = new F4.h_2(candidate);
         if (lines.hasNext()) {
            Object first = lines.next();
            if (!lines.hasNext()) {
               links = J2.e_2.c(first);
            } else {
               ArrayList allLines = new ArrayList<>();
               links = allLines;
               allLines.add(first);
               while (lines.hasNext()) {
                  allLines.add(lines.next());
               }
            }
         }

         ArrayList trimmedLines = new ArrayList<>(k4.n_2.m(links, 10));
         Iterator iterator = links.iterator();
         while (iterator.hasNext()) {
            trimmedLines.add(F4.p_2.X((String) iterator.next()).toString());
         }

         ArrayList supported = new ArrayList<>();
         links = supported;
         // This filter uses the wider knownSchemes, not protocols. Lines with no scheme or an
         // unknown scheme disappear here and never reach the failure count.
         for (Object item : trimmedLines) {
            String line = (String) item;
            kotlin.text.MatchResult match = pattern.find(line, 0);
            String group;
            String scheme;
            if (match != null && (group = (String) ((java.util.List) match.getGroupValues()).get(1)) != null) {
               scheme = group.toLowerCase(Locale.ROOT);
            } else {
               scheme = null;
            }

            if (k4.l_2.q(knownSchemes, scheme)) {
               supported.add(item);
            }
         }
      }

      ArrayList results = new ArrayList<>(k4.n_2.m(links, 10));
      // Each kept link becomes a (link, profile) pair, where profile is null on any failure. That
      // keeps input order and lets failed links be picked out below.
      for (String link : (List<String>) links) {
         kotlin.text.MatchResult match = pattern.find(link, 0);
         JsonObject profile;
         if (match != null) {
            String group = (String) ((java.util.List) match.getGroupValues()).get(1);
            if (group != null) {
               String scheme = group.toLowerCase(Locale.ROOT);
               kotlin.Pair outbound;
               // Builders can throw, for example on malformed vmess JSON. The catch makes one bad
               // link count as a failure instead of aborting the whole subscription.
               try {
                  switch (scheme) {
                     case "trojan": {
                        ServerConfig config = parseUrl(link);
                        outbound = config != null ? new kotlin.Pair((String) config.tag, parseTrojan(config)) : null;
                        break;
                     }
                     case "hysteria2":
                     case "hy2":
                        outbound = parseHysteria2(link);
                        break;
                     case "ss":
                        outbound = parseShadowsocks(link);
                        break;
                     case "vless": {
                        ServerConfig config = parseUrl(link);
                        outbound = config != null ? new kotlin.Pair((String) config.tag, parseVless(config)) : null;
                        break;
                     }
                     case "vmess": {
                        String afterScheme = F4.p_2.Q(link, "://");
                        // Vmess comes in two forms. It is sent through parseUrl only when the part
                        // before '?' has '@' and the link has a query. Otherwise the body is
                        // treated as base64 JSON.
                        if (F4.p_2.t(F4.p_2.S(afterScheme, '?', afterScheme), '@') && F4.p_2.t(link, '?')) {
                           ServerConfig config = parseUrl(link);
                           outbound = config != null ? new kotlin.Pair((String) config.tag, parseVmessUrl(config)) : null;
                        } else {
                           outbound = parseVmess(link);
                        }
                        break;
                     }
                     case "wireguard":
                     case "wg": {
                        ServerConfig config = parseUrl(link);
                        outbound = config != null ? new kotlin.Pair((String) config.tag, parseWireguard(config)) : null;
                        break;
                     }
                     default:
                        outbound = null;
                        break;
                  }
               } catch (Throwable e) {
                  outbound = null;
               }

               if (outbound != null) {
                  String remarks = (String) outbound.getFirst();
                  JsonObject outboundJson = (JsonObject) outbound.getSecond();
                  // Each outbound is wrapped in a full profile: remarks from the tag, log level
                  // "warning", dns, an outbounds array built by QueueAndOutboundLambda, and
                  // routing rules from ConfigTransform.
                  if (outboundJson != null) {
                     JsonObjectBuilder root = g4.a_2.h("remarks", remarks);
                     JsonObjectBuilder log = new JsonObjectBuilder();
                     w4_2.e(log, "loglevel", "warning");
                     root.put("log", log.build());
                     w4_2.g(root, "dns", new ConfigTransform(8));
                     w4_2.f(root, "outbounds", new QueueAndOutboundLambda(outboundJson, 4));
                     JsonObjectBuilder routing = new JsonObjectBuilder();
                     w4_2.e(routing, "domainStrategy", "");
                     w4_2.f(routing, "rules", new ConfigTransform(9));
                     root.put("routing", routing.build());
                     profile = root.build();
                  } else {
                     profile = null;
                  }
               } else {
                  profile = null;
               }
            } else {
               profile = null;
            }
         } else {
            profile = null;
         }

         results.add(new kotlin.Pair(link, profile));
      }

      // The format is read from the original text, not the decoded one. Text without "://" is
      // "base64"; otherwise one link is "single" and more are "plain". It stays null when no links
      // survive, so an empty result has no format.
      if (!links.isEmpty()) {
         format = !F4.p_2.s(text != null ? text : "", "://", false) ? "base64" : links.size() == 1 ? "single" : "plain";
      }

      ArrayList failedLinks = new ArrayList<>();
      for (Object item : results) {
         if (((kotlin.Pair) item).getSecond() == null) {
            failedLinks.add(item);
         }
      }

      // The failed pairs go through CertificateVerifier into the failures map. failedCount is the
      // sum of that map's numeric values, not the size of failedLinks.
      Map failures = O1.A_2.e(new CertificateVerifier((Object) failedLinks));
      Json json = ConfigUtils.parser;
      ArrayList outbounds = new ArrayList<>();
      for (kotlin.Pair entry : (ArrayList<kotlin.Pair>) results) {
         JsonObject outboundJson = (JsonObject) entry.getSecond();
         if (outboundJson != null) {
            outbounds.add(outboundJson);
         }
      }

      // Only non-null profiles reach buildProfiles, so the profile list and the failure count
      // cover different links.
      ArrayList builtProfiles = ConfigUtils.buildProfiles(outbounds);
      int failedCount = 0;
      for (Number count : (Iterable<Number>) failures.values()) {
         failedCount += count.intValue();
      }

      return new ParseResult(builtProfiles, failedCount, failures, format);
   }

   public static ServerConfig parseUrl(String link) {
      String afterScheme = F4.p_2.Q(link, "://");
      String userInfo = "";
      String fragment = F4.p_2.P(afterScheme, '#', "");
      String withoutFragment = F4.p_2.S(afterScheme, '#', afterScheme);
      Iterable pairs = F4.p_2.M(F4.p_2.P(withoutFragment, '?', ""), new char[]{}, 0, 6);
      ArrayList entries = new ArrayList<>();
      for (Object item : pairs) {
         String pair = (String) item;
         String key = F4.p_2.S(pair, '=', pair);
         if (key.length() > 0) {
            String value = urlDecode(F4.p_2.P(pair, '=', ""));
            entries.add(new kotlin.Pair(key, value));
         }
      }

      Map params = k4.z_2.p(entries);
      String authority = F4.p_2.Z(F4.p_2.S(withoutFragment, '?', withoutFragment), '/');
      // When the user info is absent, at is expected below zero, userInfo stays "", and
      // substring(at + 1) keeps the whole authority.
      int at = F4.p_2.F(authority, '@', 0, 6);
      if (at >= 0) {
         userInfo = urlDecode(authority.substring(0, at));
      }

      String hostPort = authority.substring(at + 1);
      String host;
      // For bracketed IPv6, the brackets are removed from the host, so "[::1]:443" gives the host
      // "::1". Unbracketed hosts are taken up to the port separator.
      if (F4.p_2.N(hostPort, '[')) {
         String bracketed = F4.p_2.P(hostPort, '[', hostPort);
         host = F4.p_2.S(bracketed, ']', bracketed);
      } else {
         host = F4.p_2.U(hostPort, ':', hostPort);
      }

      Integer port = F4.w_2.o(F4.p_2.R(hostPort, ':', hostPort));
      // The port must be an integer from 1 to 65535, and the host must be non-blank. Otherwise the
      // whole link is rejected.
      if (port == null || 1 > port || port >= 65536 || F4.p_2.D(host)) {
         return null;
      }

      int portValue = port;
      // The tag is the decoded fragment. An empty fragment falls back to "host:port", for example
      // "example.com:443", so every config has a display name.
      String tag = F4.p_2.X(urlDecode(fragment)).toString();
      if (tag.length() == 0) {
         tag = host + ":" + portValue;
      }

      return new ServerConfig(userInfo, host, portValue, params, tag);
   }

   /**
    * Text without '%' is returned as is. Otherwise each "%XX" becomes one raw byte and every other
    * character is encoded into bytes in the F4.a_2.a charset. The whole buffer is then decoded in
    * one pass, so multi-byte escapes join back into single characters.
    */
   public static String urlDecode(String text) {
      if (!F4.p_2.t(text, '%')) {
         return text;
      }

      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         int i = 0;
         while (i < text.length()) {
            Integer hex;
            // An escape needs i + 2 < length. For example, "%2" at the end has i + 2 == length and
            // is copied literally. A pair that does not parse as hex makes hex null, and the '%'
            // is copied as a normal character.
            if (text.charAt(i) == '%' && i + 2 < text.length()) {
               hex = F4.w_2.p(text.substring(i + 1, i + 3), 16);
            } else {
               hex = null;
            }

            if (hex != null) {
               stream.write(hex.intValue());
               i += 3;
               continue;
            }

            int codePoint = text.codePointAt(i);
            byte[] bytes = new String(Character.toChars(codePoint)).getBytes(F4.a_2.a);
            stream.write(bytes);
            i += Character.charCount(codePoint);
         }

         return stream.toString(F4.a_2.a.name());
      } catch (IOException e) {
         // ByteArrayOutputStream.toString(String) declares UnsupportedEncodingException. It is
         // rethrown unchanged without a throws clause.
         throw sneakyThrow(e);
      }
   }

   /**
    * Builds a routing rule {"type":"field", field:[value], "outboundTag":"direct"} that sends
    * matching traffic to the direct outbound.
    */
   public static JsonObject buildDirectRule(String field, String value) {
      JsonObjectBuilder rule = g4.a_2.h("type", "field");
      JsonArrayBuilder values = new JsonArrayBuilder();
      values.add(W4.n_2.c(value));
      rule.put(field, values.build());
      w4_2.e(rule, "outboundTag", "direct");
      return rule.build();
   }

   /**
    * Accepts both the form with user info before '@' and the form whose user info and host are
    * base64 together. Returns (tag, outbound), or null when decoding, parsing, plugin or
    * credential checks fail.
    */
   public static kotlin.Pair parseShadowsocks(String link) {
      String afterScheme = F4.p_2.Q(link, "://");
      String withoutFragment = F4.p_2.S(afterScheme, '#', afterScheme);
      if (!F4.p_2.t(F4.p_2.S(withoutFragment, '?', withoutFragment), '@')) {
         // whole user info and host are base64 encoded
         String decoded = decodeBase64(F4.p_2.S(withoutFragment, '?', withoutFragment));
         if (decoded == null) {
            return null;
         }

         // The remaining query and fragment are appended to the decoded part. The rebuilt link
         // then goes through the same parseUrl path as the '@' form.
         String rest = afterScheme.substring(F4.p_2.S(withoutFragment, '?', withoutFragment).length());
         link = A.m_2.g("", decoded, rest);
      }

      ServerConfig config = parseUrl(link);
      if (config == null) {
         return null;
      }

      // Plugin options are split into a name-to-value map. Options without '=' map to an empty
      // value, and a later duplicate name overwrites an earlier one. The map capacity is at least
      // 16.
      String plugin = (String) ((Map) config.params).get("plugin");
      Map pluginOptions;
      if (plugin != null && !F4.p_2.D(plugin)) {
         Iterable parts = F4.p_2.M(plugin, new char[]{}, 0, 6);
         int capacity = k4.z_2.h(k4.n_2.m(parts, 10));
         pluginOptions = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         for (Object item : parts) {
            String part = (String) item;
            pluginOptions.put(
               F4.p_2.X(F4.p_2.S(part, '=', part)).toString(), F4.p_2.X(F4.p_2.P(part, '=', "")).toString()
            );
         }
      } else {
         pluginOptions = null;
      }

      JsonObject streamSettings;
      if (pluginOptions == null) {
         streamSettings = null;
      } else {
         // Only the "http" value for this option is accepted. Any other plugin rejects the link,
         // since the only transport built here is tcp with an http header.
         if (!"http".equals(pluginOptions.get(""))) {
            return null;
         }

         Map base = k4.z_2.j(new kotlin.Pair("type", "tcp"), new kotlin.Pair("headerType", "http"));
         String host = (String) pluginOptions.get("");
         kotlin.Pair hostEntry = host != null ? new kotlin.Pair("host", host) : null;
         String path = (String) pluginOptions.get("path");
         Map streamParams = k4.z_2.m(
            base, k4.k_2.r(new kotlin.Pair[] { hostEntry, path != null ? new kotlin.Pair("path", path) : null })
         );
         streamSettings = buildStreamSettings(config.address, streamParams);
      }

      // Credentials are either plain "method:password" or base64 of it. A value without ':' must
      // decode, or the link is rejected. For example, "aes-128-gcm:pass" gives the method
      // "aes-128-gcm" and the password "pass".
      String credentials = config.userId;
      if (!F4.p_2.t(credentials, ':')) {
         credentials = decodeBase64(credentials);
         if (credentials == null) {
            return null;
         }
      }

      String method = F4.p_2.S(credentials, ':', credentials);
      String password = F4.p_2.P(credentials, ':', "");
      // Both parts are required. A blank method or an empty password rejects the link instead of
      // building a server entry.
      if (!F4.p_2.D(method) && password.length() != 0) {
         JsonObjectBuilder outbound = g4.a_2.h("protocol", "shadowsocks");
         JsonObjectBuilder settings = new JsonObjectBuilder();
         w4_2.f(settings, "servers", new HandlerLambda(config, method, password, 4));
         outbound.put("settings", settings.build());
         if (streamSettings != null) {
            outbound.put("streamSettings", streamSettings);
         }

         JsonObject result = outbound.build();
         return new kotlin.Pair((String) config.tag, result);
      }
      return null;
   }

   /**
    * Turns link parameters into a streamSettings object, or returns null when the network is not
    * supported or reality lacks its key. Callers treat null as a rejected link. Network defaults
    * to "tcp", and security is limited to tls, reality or none.
    */
   public static JsonObject buildStreamSettings(String address, Map q) {
      String type = (String) q.get("type");
      String network;
      if (type != null) {
         network = type.toLowerCase(Locale.ROOT);
         if (F4.p_2.D(network)) {
            network = null;
         }

         if (network == null) {
            network = "tcp";
         }
      } else {
         network = "tcp";
      }

      // transport aliases
      switch (network.hashCode()) {
         case 112680:
            if (network.equals("raw")) {
               network = "tcp";
            }
            break;
         case 3353227:
            if (network.equals("")) {
               network = "";
            }
            break;
         case 404948642:
            if (network.equals("splithttp")) {
               network = "";
            }
            break;
         default:
            break;
      }

      // A network outside the allowed set returns null, which makes every caller reject the link.
      if (!k4.A_2.g(new String[] { "", "", "", "", "", "" }).contains(network)) {
         return null;
      }

      String securityParam = (String) q.get("security");
      String security;
      if (securityParam != null) {
         security = securityParam.toLowerCase(Locale.ROOT);
         // Unknown security values, such as "xtls" or "", quietly become "none" instead of
         // rejecting the link.
         if (!security.equals("tls") && !security.equals("reality")) {
            security = null;
         }

         if (security == null) {
            security = "none";
         }
      } else {
         security = "none";
      }

      String host = (String) q.get("host");
      if (host == null || F4.p_2.D(host)) {
         host = null;
      }

      String pathParam = (String) q.get("path");
      String path = pathParam != null && !F4.p_2.D(pathParam) ? pathParam : null;
      // The server name is chosen in this order: an explicit override parameter, then the host or
      // authority value up to any ',', then the server address. A blank candidate falls through to
      // the next one.
      String authority;
      if (network.equals("")) {
         authority = (String) q.get("authority");
      } else {
         authority = host;
      }

      String serverName;
      if (authority != null) {
         serverName = F4.p_2.X(F4.p_2.S(authority, ',', authority)).toString();
         if (serverName.length() <= 0) {
            serverName = address;
         }
      } else {
         serverName = address;
      }

      String serverNameOverride = (String) q.get("");
      if (serverNameOverride == null) {
         serverNameOverride = (String) q.get("peer");
      }

      if (serverNameOverride != null && !F4.p_2.D(serverNameOverride)) {
         serverName = serverNameOverride;
      }

      String realityKey = (String) q.get("");
      if (realityKey == null || F4.p_2.D(realityKey)) {
         realityKey = null;
      }

      // Reality cannot work without its key parameter, so the link is rejected instead of emitting
      // incomplete realitySettings.
      if (security.equals("reality") && realityKey == null) {
         return null;
      }

      JsonObjectBuilder stream = new JsonObjectBuilder();
      w4_2.e(stream, "network", network);
      w4_2.e(stream, "security", security);
      if (security.equals("tls")) {
         stream.put("tlsSettings", buildTlsSettings(serverName, q));
      } else if (security.equals("reality")) {
         w4_2.g(stream, "realitySettings", new RealitySettings(serverName, q, realityKey));
      }

      String finalMask = (String) q.get("");
      List masks;
      // For the network matched here, base masks are built first: an mkcp-legacy mask carrying the
      // seed, if one is given, and a second one for a headerType other than none. buildFinalMask
      // merges them with any user mask.
      if (network.equals("")) {
         kotlin.collections.builders.ListBuilder maskBuilder = J2.e_2.b();
         JsonObjectBuilder legacyMask = g4.a_2.h("type", "mkcp-legacy");
         String seed = (String) q.get("seed");
         if (seed != null && seed.length() > 0) {
            JsonObjectBuilder seedSettings = new JsonObjectBuilder();
            w4_2.e(seedSettings, "value", seed);
            legacyMask.put("settings", seedSettings.build());
         }

         maskBuilder.add(legacyMask.build());
         String headerTypeParam = (String) q.get("headerType");
         String headerType;
         if (headerTypeParam != null) {
            headerType = headerTypeParam.toLowerCase(Locale.ROOT);
            if (F4.p_2.D(headerType) || headerType.equals("none")) {
               headerType = null;
            }
         } else {
            headerType = null;
         }

         if (headerType != null) {
            JsonObjectBuilder headerMask = g4.a_2.h("type", "mkcp-legacy");
            w4_2.g(headerMask, "settings", new TransportSettings(1, headerType, q));
            maskBuilder.add(headerMask.build());
         }

         masks = J2.e_2.a(maskBuilder);
      } else {
         masks = k4.t_2.h;
      }

      // The finalmask section is added only when buildFinalMask returns something. A stream with
      // no masks has no finalmask key.
      JsonObject mask = buildFinalMask(finalMask, network, masks);
      if (mask != null) {
         stream.put("finalmask", mask);
      }

      // Adds the section for the chosen network. Path defaults to "/" where a path section is
      // written, and host is written only when non-blank. tcp gets tcpSettings only for headerType
      // "http", and that request is built from path and host.
      switch (network.hashCode()) {
         case -1041340268: {
            if (!network.equals("httpupgrade")) {
               break;
            }

            JsonObjectBuilder settings = new JsonObjectBuilder();
            w4_2.e(settings, "path", path == null ? "/" : path);
            if (host != null) {
               w4_2.e(settings, "host", host);
            }

            stream.put("httpupgradeSettings", settings.build());
            break;
         }
         case 3804: {
            if (!network.equals("")) {
               break;
            }

            JsonObjectBuilder settings = new JsonObjectBuilder();
            w4_2.e(settings, "path", path == null ? "/" : path);
            if (host != null) {
               w4_2.e(settings, "host", host);
            }

            stream.put("wsSettings", settings.build());
            break;
         }
         case 106008:
            if (!network.equals("")) {
               break;
            }

            w4_2.g(stream, "kcpSettings", new LambdaDispatch(23, q));
            break;
         case 114657: {
            if (!network.equals("tcp") || !"http".equals(q.get("headerType"))) {
               break;
            }

            JsonObjectBuilder settings = new JsonObjectBuilder();
            JsonObjectBuilder header = g4.a_2.h("type", "http");
            w4_2.g(header, "request", new AuthorizedRequestConfigurer(1, path, host));
            settings.put("header", header.build());
            stream.put("tcpSettings", settings.build());
            break;
         }
         case 3181598:
            if (!network.equals("")) {
               break;
            }

            w4_2.g(stream, "grpcSettings", new TransportSettings(path, q));
            break;
         case 114035968:
            if (!network.equals("")) {
               break;
            }

            w4_2.g(stream, "xhttpSettings", new RealitySettings(path, host, q));
            break;
         default:
            break;
      }

      return stream.build();
   }

   /**
    * serverName is always set. Every other TLS field is copied only when its parameter is present
    * and non-blank, so absent parameters leave the defaults in place.
    */
   public static JsonObject buildTlsSettings(String serverName, Map params) {
      JsonObjectBuilder tls = g4.a_2.h("serverName", serverName);
      String fingerprint = (String) params.get("");
      if (fingerprint != null && !F4.p_2.D(fingerprint)) {
         w4_2.e(tls, "fingerprint", fingerprint);
      }

      // alpn is a comma list. Blank entries are dropped, and when nothing remains the alpn key is
      // omitted instead of written as an empty array.
      String alpn = (String) params.get("alpn");
      if (alpn != null) {
         Iterable parts = F4.p_2.M(alpn, new char[]{','}, 0, 6);
         ArrayList trimmed = new ArrayList<>(k4.n_2.m(parts, 10));
         for (Object part : parts) {
            trimmed.add(F4.p_2.X((String) part).toString());
         }

         ArrayList values = new ArrayList<>();
         for (Object item : trimmed) {
            if (((String) item).length() > 0) {
               values.add(item);
            }
         }

         if (!values.isEmpty()) {
            JsonArrayBuilder array = new JsonArrayBuilder();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
               array.add(W4.n_2.c((String) iterator.next()));
            }

            tls.put("alpn", array.build());
         }
      }

      String pinnedCert = (String) params.get("");
      if (pinnedCert != null && !F4.p_2.D(pinnedCert)) {
         w4_2.e(tls, "pinnedPeerCertSha256", pinnedCert);
      }

      String verifyName = (String) params.get("");
      if (verifyName != null && !F4.p_2.D(verifyName)) {
         w4_2.e(tls, "verifyPeerCertByName", verifyName);
      }

      String echConfig = (String) params.get("");
      if (echConfig != null && !F4.p_2.D(echConfig)) {
         w4_2.e(tls, "echConfigList", echConfig);
      }

      return tls.build();
   }

   /**
    * Returns the trojan outbound, or null when the password or stream settings are missing.
    * Security defaults to tls only when the key is absent, so an explicit "security=none" stays
    * plain.
    */
   public static JsonObject parseTrojan(ServerConfig config) {
      if (F4.p_2.D(config.userId)) {
         return null;
      }

      Map params = (Map) config.params;
      Map streamParams = !params.containsKey("security") ? k4.z_2.l(params, new kotlin.Pair("security", "tls")) : params;
      JsonObject streamSettings = buildStreamSettings(config.address, streamParams);
      if (streamSettings == null) {
         return null;
      }

      JsonObjectBuilder outbound = g4.a_2.h("protocol", "trojan");
      JsonObjectBuilder settings = new JsonObjectBuilder();
      w4_2.f(settings, "servers", new OutboundUsersBuilder(config, 0));
      outbound.put("settings", settings.build());
      outbound.put("streamSettings", streamSettings);
      return outbound.build();
   }

   /**
    * Resolves a link that wraps a subscription address. Text whose scheme is http, https or in
    * knownSchemes is returned unchanged, as is text with no scheme. For the "sub" scheme, the body
    * before '#' is base64 decoded. Other schemes try a "url" query parameter first, then the first
    * embedded http(s) address.
    */
   public static String unwrapSubscriptionUrl(String text) {
      String result = F4.p_2.X(text).toString();
      kotlin.text.MatchResult match = schemePattern.find(result, 0);
      if (match != null) {
         String group = (String) ((java.util.List) match.getGroupValues()).get(1);
         if (group != null) {
            String scheme = group.toLowerCase(Locale.ROOT);
            if (!scheme.equals("http") && !scheme.equals("https") && !knownSchemes.contains(scheme)) {
               String afterScheme = F4.p_2.Q(result, "://");
               String url;
               if (!scheme.equals("sub")) {
                  Iterator iterator = F4.p_2.M(F4.p_2.P(afterScheme, '?', ""), new char[]{}, 0, 6).iterator();
                  String urlParam = null;
                  while (iterator.hasNext()) {
                     String pair = (String) iterator.next();
                     // Parameter names are compared case-insensitively, so "URL=" matches. The
                     // first matching pair wins.
                     String key = F4.p_2.S(pair, '=', pair).toLowerCase(Locale.ROOT);
                     if (key.equals("url")) {
                        urlParam = pair;
                        break;
                     }
                  }

                  if (urlParam != null) {
                     url = F4.p_2.P(urlParam, '=', urlParam);
                  } else {
                     url = null;
                  }

                  if (url == null) {
                     // fall back to the first embedded http(s) address
                     kotlin.Pair found = F4.p_2.w(
                        afterScheme,
                        k4.m_2.h(new String[] { "https://", "https%3A%2F%2F", "https%3a%2f%2f", "http://" }),
                        0,
                        false
                     );
                     int index;
                     if (found != null) {
                        index = ((Number) found.getFirst()).intValue();
                     } else {
                        index = -1;
                     }

                     // Everything from the first found prefix to the end is taken, including a
                     // trailing query and fragment. The fragment is removed below.
                     if (index >= 0) {
                        url = afterScheme.substring(index);
                     } else {
                        url = null;
                     }
                  }

                  if (url != null && F4.p_2.s(url, "", true)) {
                     url = urlDecode(url);
                  }
               } else {
                  String decoded = decodeBase64(F4.p_2.S(afterScheme, '#', afterScheme));
                  if (decoded != null) {
                     url = F4.p_2.X(decoded).toString();
                  } else {
                     url = null;
                  }
               }

               String unwrapped;
               if (url != null) {
                  unwrapped = F4.p_2.X(F4.p_2.S(url, '#', url)).toString();
               } else {
                  unwrapped = null;
               }

               if (unwrapped != null
                  && (F4.w_2.n(unwrapped, "https://", true) || F4.w_2.n(unwrapped, "http://", true))) {
                  result = unwrapped;
               }
            }
         }
      }

      return result;
   }

   /**
    * Returns the vless outbound, or null. The user id is required. A link with neither tls nor
    * reality is accepted only when encryption is set to something other than none. For example,
    * security=none with no encryption parameter is rejected.
    */
   public static JsonObject parseVless(ServerConfig config) {
      if (F4.p_2.D(config.userId)) {
         return null;
      }

      Map params = (Map) config.params;
      String securityParam = (String) params.get("security");
      String security;
      if (securityParam != null) {
         security = securityParam.toLowerCase(Locale.ROOT);
      } else {
         security = null;
      }

      String encryption = (String) params.get("encryption");
      if (encryption == null || F4.p_2.D(encryption)) {
         encryption = "none";
      }

      if (!"tls".equals(security) && !"reality".equals(security) && encryption.equals("none")) {
         return null;
      }

      JsonObject streamSettings = buildStreamSettings(config.address, params);
      if (streamSettings == null) {
         return null;
      }

      JsonObjectBuilder outbound = g4.a_2.h("protocol", "vless");
      JsonObjectBuilder settings = new JsonObjectBuilder();
      w4_2.f(settings, "vnext", new OutboundUsersBuilder(config, 1));
      outbound.put("settings", settings.build());
      outbound.put("streamSettings", streamSettings);
      return outbound.build();
   }

   /**
    * Handles the base64 JSON form of vmess. JSON that does not parse throws, and parseSubscription
    * catches that. The address, port and id are required. The port is parsed as an integer but not
    * range-checked, unlike in parseUrl.
    */
   public static kotlin.Pair parseVmess(String link) {
      String afterScheme = F4.p_2.Q(link, "://");
      String decoded = decodeBase64(F4.p_2.S(afterScheme, '#', afterScheme));
      if (decoded == null) {
         return null;
      }

      JsonElement element = jsonParser.parseToJsonElement(decoded);
      JsonObject json;
      if (element instanceof JsonObject) {
         json = (JsonObject) element;
      } else {
         json = null;
      }

      if (json == null) {
         return null;
      }

      String address = getStringField(json, "add");
      if (address == null) {
         return null;
      }

      String portText = getStringField(json, "port");
      if (portText == null) {
         return null;
      }

      Integer port = F4.w_2.o(portText);
      if (port == null) {
         return null;
      }

      int serverPort = port;
      String userId = getStringField(json, "");
      if (userId == null) {
         return null;
      }

      String network = getStringField(json, "net");
      if (network == null) {
         network = "tcp";
      }

      // Copies JSON fields into the same parameter names that URL links use, so
      // buildStreamSettings can serve both forms. Absent or blank fields are left out and take
      // that method's defaults.
      kotlin.collections.builders.MapBuilder params = new kotlin.collections.builders.MapBuilder();
      params.put("type", network);
      String value = getStringField(json, "tls");
      if (value != null) {
         params.put("security", value);
      }

      value = getStringField(json, "");
      if (value != null) {
         params.put("", value);
      }

      value = getStringField(json, "alpn");
      if (value != null) {
         params.put("alpn", value);
      }

      value = getStringField(json, "");
      if (value != null) {
         params.put("", value);
      }

      value = getStringField(json, "host");
      if (value != null) {
         params.put("host", value);
      }

      // The path value is copied to extra keys for some networks, so those transports get their
      // path from the same JSON field.
      String path = getStringField(json, "path");
      if (path != null) {
         params.put("path", path);
         if (network.equals("")) {
            params.put("serviceName", path);
         }

         if (network.equals("")) {
            params.put("seed", path);
         }
      }

      value = getStringField(json, "type");
      if (value != null) {
         // The JSON "type" field becomes "mode" for one network and "headerType" for all others.
         params.put(network.equals("") ? "mode" : "headerType", value);
      }

      if (network.equals("")) {
         value = getStringField(json, "host");
         if (value != null) {
            params.put("authority", value);
         }
      }

      value = getStringField(json, "");
      if (value != null) {
         params.put("", value);
      }

      value = getStringField(json, "");
      if (value != null) {
         params.put("", value);
      }

      JsonObject streamSettings = buildStreamSettings(address, params.build());
      if (streamSettings == null) {
         return null;
      }

      String remarks = getStringField(json, "");
      String tag = remarks == null ? address + ":" + serverPort : remarks;
      JsonObjectBuilder outbound = g4.a_2.h("protocol", "vmess");
      JsonObjectBuilder settings = new JsonObjectBuilder();
      w4_2.f(settings, "vnext", new ServerJsonBuilder(address, serverPort, userId, json));
      outbound.put("settings", settings.build());
      outbound.put("streamSettings", streamSettings);
      JsonObject result = outbound.build();
      return new kotlin.Pair(tag, result);
   }

   /**
    * Returns the trimmed content of a JSON primitive, or null when the key is missing, the value
    * is an object or array, or the content is blank. Callers use null to mean "field not given".
    */
   public static final String getStringField(JsonObject json, String key) {
      Object value = json.get(key);
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) value;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         String content = W4.n_2.f(primitive);
         if (content != null) {
            String trimmed = F4.p_2.X(content).toString();
            if (trimmed.length() > 0) {
               return trimmed;
            }
         }
      }

      return null;
   }

   /**
    * Handles the URL form of vmess. It requires only the id and valid stream settings; unlike
    * parseVless, it does not require TLS.
    */
   public static JsonObject parseVmessUrl(ServerConfig config) {
      if (F4.p_2.D(config.userId)) {
         return null;
      }

      Map params = (Map) config.params;
      JsonObject streamSettings = buildStreamSettings(config.address, params);
      if (streamSettings == null) {
         return null;
      }

      JsonObjectBuilder outbound = g4.a_2.h("protocol", "vmess");
      JsonObjectBuilder settings = new JsonObjectBuilder();
      w4_2.f(settings, "vnext", new OutboundUsersBuilder(config, 2));
      outbound.put("settings", settings.build());
      outbound.put("streamSettings", streamSettings);
      return outbound.build();
   }

   /**
    * Returns the wireguard outbound, or null when the public key or user info is missing.
    * Parameter keys are lowercased first, so "publicKey" and "PublicKey" both match. If two keys
    * differ only in case, the one iterated last wins.
    */
   public static JsonObject parseWireguard(ServerConfig config) {
      Map params = (Map) config.params;
      LinkedHashMap lowered = new LinkedHashMap<>(k4.z_2.h(params.size()));
      for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
         String key = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
         lowered.put(key, entry.getValue());
      }

      String publicKey = (String) lowered.get("publickey");
      if (publicKey == null || F4.p_2.D(publicKey)) {
         return null;
      }

      if (F4.p_2.D(config.userId)) {
         return null;
      }

      Collection addresses = null;
      // The address list is split on commas. Blank entries and entries containing ':' are dropped,
      // so IPv6 local addresses are skipped. If none remain, a single default entry is used.
      String addressList = (String) lowered.get("address");
      if (addressList != null) {
         Iterable parts = F4.p_2.M(addressList, new char[]{','}, 0, 6);
         ArrayList trimmed = new ArrayList<>(k4.n_2.m(parts, 10));
         for (Object part : parts) {
            trimmed.add(F4.p_2.X((String) part).toString());
         }

         ArrayList filtered = new ArrayList<>();
         addresses = filtered;
         for (Object item : trimmed) {
            String localAddress = (String) item;
            if (localAddress.length() > 0 && !F4.p_2.t(localAddress, ':')) {
               filtered.add(item);
            }
         }
      }

      java.util.List empty = k4.t_2.h;
      if (addresses == null) {
         addresses = empty;
      }

      Collection localAddresses = addresses.isEmpty() ? J2.e_2.c("") : addresses;
      String host = config.address;
      // An endpoint host containing ':' is wrapped in brackets, so "2001:db8::1" becomes
      // "[2001:db8::1]" and stays apart from the port.
      String endpointHost = F4.p_2.t(host, ':') ? A.m_2.g("[", host, "]") : host;
      JsonObjectBuilder outbound = g4.a_2.h("protocol", "wireguard");
      w4_2.g(outbound, "settings", new ConfigLambda(config, lowered, localAddresses, publicKey, endpointHost, 2));
      // There are no base masks here, so streamSettings is added only when the user gave a usable
      // mask.
      JsonObject finalMask = buildFinalMask((String) lowered.get(""), "wireguard", empty);
      if (finalMask != null) {
         JsonObjectBuilder streamSettings = new JsonObjectBuilder();
         streamSettings.put("finalmask", finalMask);
         outbound.put("streamSettings", streamSettings.build());
      }

      return outbound.build();
   }

   // rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast makes the compiler accept a checked exception as T. The method never
      // returns; its RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
      // compiler sees the path end.
      throw (T) thrown;
   }
}
