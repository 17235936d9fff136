/*
 * Implements w4.c_2 as a set of small unrelated functions, one per kind value, chosen by the
 * switch in l. The functions fall into groups: string formatting (Log2.write uses kind 0 to indent
 * stack lines), parsing one "key: value" line into a Pair, configuring JSON builders for DNS,
 * routing and sniffing blocks, reading a field from profile, server or app objects, and building
 * changed copies of LinkProfile or VpnSettings. Each instance holds no state besides kind. The
 * caller must pass the type its kind expects, since the argument is cast without a check.
 */
package app.log;

import F4.p_2;

import T2.N_2;
import T2.w4_2;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonBuilder;
import W4.n_2;
import kotlinx.serialization.json.JsonObjectBuilder;

import j4.A_2;
import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

import k4.l_2;

import app.vpn.VpnSettings;
import app.vpn.XrayProfile;
import app.vpn.PinnedServer;
import app.vpn.ShareLinkParser;
import app.vpn.ServerItem;
import app.vpn.LinkProfile;

import x0.r_2;

import app.collections.k_2;

import app.autostart.AppInfo;
import kotlinx.serialization.json.JsonArray;

/**
 * Набор однострочных функций, выбираемых по kind.
 */
public final class ConfigTransform implements w4.c_2 {
    /**
     * Selects the branch of l; any value other than 0 to 24 falls to the default VpnSettings
     * branch.
     */
    public final int kind;

    public ConfigTransform(int kind) { this.kind = kind; }

    /**
     * Casts it to the type the chosen kind expects, so a mismatched argument fails with
     * ClassCastException.
     */
    @Override public final Object l(Object it) { switch (kind) {
        case 0: {
            String s = (String) it;
            k_2.e(s, "it");
            // Prefixes four spaces, so a stack line "at X" becomes "    at X".
            return "    ".concat(s);
        }
        case 1: {
            Map.Entry entry = (Map.Entry) it;
            k_2.e(entry, "it");
            Object k = entry.getKey();
            Object v = entry.getValue();
            // Formats an entry as key, tab, value, newline; an entry ("vpn", 3) gives "vpn\t3\n",
            // the same key<TAB>number shape that CounterStore.readCounts splits.
            return k + "\t" + v + "\n";
        }
        case 2: {
            /* Разбор строки «ключ: значение»; ключ с пробельными символами отбрасывается. */
            String line = (String) it;
            k_2.e(line, "line");
            // Two p_2.H calls are applied to the p_2.X result of the line, with "//" and then "#".
            String trimmed = p_2.H(p_2.H(p_2.X(line).toString(), "//"), "#");
            int strippedLength = trimmed.length();
            int fullLength = p_2.X(line).toString().length();
            Pair networkRule = null;
            // A line is parsed only if these calls made it shorter than the p_2.X result of the
            // line; otherwise the branch returns null.
            if (strippedLength >= fullLength) {
                trimmed = null;
            }
            if (trimmed != null) {
                // The key is lowercased with Locale.ROOT, so the result does not depend on the
                // device locale.
                String key = p_2.X(p_2.S(trimmed, ':', "")).toString().toLowerCase(Locale.ROOT);
                k_2.d(key, "toLowerCase(...)");
                String tag = p_2.X(p_2.P(trimmed, ':', "")).toString();
                // An empty key or tag yields null instead of a pair.
                if (key.length() != 0 && tag.length() != 0) {
                    // A single key character for which N_2.d is true rejects the whole line with
                    // null.
                    for (int idx = 0; idx < key.length(); idx++) {
                        if (N_2.d(key.charAt(idx))) {
                            return networkRule;
                        }
                    }
                    return new Pair(key, tag);
                }
            }
            return networkRule;
        }
        case 3: {
            JsonBuilder json = (JsonBuilder) it;
            k_2.e(json, "$this$Json");
            // Kinds 3, 7 and 10 are identical: the Json instance they configure skips keys it does
            // not know instead of failing on them.
            json.setIgnoreUnknownKeys(true);
            return A_2.a;
        }
        case 4: {
            LinkProfile p = (LinkProfile) it;
            k_2.e(p, "it");
            return !p.ours;
        }
        case 5: {
            LinkProfile p = (LinkProfile) it;
            k_2.e(p, "it");
            return p.addedAt;
        }
        case 6: {
            ServerItem p = (ServerItem) it;
            k_2.e(p, "it");
            return p.name;
        }
        case 7: {
            JsonBuilder json = (JsonBuilder) it;
            k_2.e(json, "$this$Json");
            json.setIgnoreUnknownKeys(true);
            return A_2.a;
        }
        case 8: {
            JsonObjectBuilder dns = (JsonObjectBuilder) it;
            k_2.e(dns, "$this$putJsonObject");
            final JsonArrayBuilder servers = new JsonArrayBuilder();
            servers.add(n_2.c("https://1.1.1.1/dns-query"));
            servers.add(n_2.c("https://8.8.8.8/dns-query"));
            // The servers array holds the two DNS-over-HTTPS URLs in this order.
            dns.put("servers", servers.build());
            // Passes the dns object, "queryStrategy" and "UseIPv4" to w4_2.e.
            w4_2.e(dns, "queryStrategy", "UseIPv4");
            return A_2.a;
        }
        case 9: {
            /*
             * direct для РФ/локальных, всё остальное — proxy.
             */
            JsonArrayBuilder rules = (JsonArrayBuilder) it;
            k_2.e(rules, "$this$putJsonArray");
            // Four direct rules come first, for private and "category-ru" domains and for private
            // and "ru" addresses.
            rules.add(ShareLinkParser.buildDirectRule("domain", "geosite:private"));
            rules.add(ShareLinkParser.buildDirectRule("ip", "geoip:private"));
            rules.add(ShareLinkParser.buildDirectRule("domain", "geosite:category-ru"));
            rules.add(ShareLinkParser.buildDirectRule("ip", "geoip:ru"));
            JsonObjectBuilder proxyRule = new JsonObjectBuilder();
            w4_2.e(proxyRule, "type", "field");
            w4_2.e(proxyRule, "network", "tcp,udp");
            w4_2.e(proxyRule, "outboundTag", "proxy");
            // The catch-all rule for tcp and udp, tagged "proxy", is appended last, after all four
            // direct rules.
            rules.add(proxyRule.build());
            return A_2.a;
        }
        case 10: {
            JsonBuilder json = (JsonBuilder) it;
            k_2.e(json, "$this$Json");
            json.setIgnoreUnknownKeys(true);
            return A_2.a;
        }
        case 11: {
            JsonObjectBuilder sniffing = (JsonObjectBuilder) it;
            k_2.e(sniffing, "$this$putJsonObject");
            // Sniffing is turned on, with destOverride listing http, tls and quic.
            w4_2.c(sniffing, "enabled", Boolean.TRUE);
            JsonArrayBuilder overrides = new JsonArrayBuilder();
            overrides.add(n_2.c("http"));
            overrides.add(n_2.c("tls"));
            overrides.add(n_2.c("quic"));
            sniffing.put("destOverride", overrides.build());
            return A_2.a;
        }
        case 12: {
            XrayProfile p = (XrayProfile) it;
            k_2.e(p, "it");
            // Kinds 12, 13 and 14 all return the profile name.
            return p.name;
        }
        case 13: {
            XrayProfile p = (XrayProfile) it;
            k_2.e(p, "it");
            return p.name;
        }
        case 14: {
            XrayProfile p = (XrayProfile) it;
            k_2.e(p, "p");
            return p.name;
        }
        case 15: {
            PinnedServer p = (PinnedServer) it;
            k_2.e(p, "it");
            String ips = l_2.z(p.ips, ",", null, null, null, 62);
            // Yields the domain, an arrow, and then the result of passing p.ips and "," to l_2.z.
            return p.domain + " → " + ips;
        }
        case 16: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) it;
            k_2.e(semantics, "$this$semantics");
            // Passes the receiver and the label "Добавить профиль" to r_2.d.
            r_2.d(semantics, "Добавить профиль");
            return A_2.a;
        }
        case 17: {
            ServerItem p = (ServerItem) it;
            k_2.e(p, "it");
            return p.id;
        }
        case 18: {
            LinkProfile p = (LinkProfile) it;
            k_2.e(p, "it");
            // Passes the inverted collapsed flag to LinkProfile.copy; which other fields are kept
            // is decided by copy and the final argument.
            return LinkProfile.copy(p, null, null, 0L, null, 0, !p.collapsed, 0, 0L, null, null, null, null, 130047);
        }
        case 19: {
            AppInfo a = (AppInfo) it;
            k_2.e(a, "it");
            // Lowercased with Locale.ROOT, so the same label gives the same key on every device
            // locale.
            String lowerCase = a.label.toLowerCase(Locale.ROOT);
            k_2.d(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        case 20: {
            AppInfo a = (AppInfo) it;
            k_2.e(a, "it");
            return a.packageName;
        }
        case 21: {
            VpnSettings s = (VpnSettings) it;
            k_2.e(s, "it");
            // Kinds 21 and 22 differ only in the fourth argument, true here and false there; both
            // pass 23 as the final argument.
            return VpnSettings.copy(s, false, false, null, true, null, 23);
        }
        case 22: {
            VpnSettings s = (VpnSettings) it;
            k_2.e(s, "it");
            return VpnSettings.copy(s, false, false, null, false, null, 23);
        }
        case 23: {
            VpnSettings s = (VpnSettings) it;
            k_2.e(s, "it");
            // Passes the inverted autoConnect flag as the first copy argument, with 30 as the
            // final argument.
            return VpnSettings.copy(s, !s.autoConnect, false, null, false, null, 30);
        }
        case 24: {
            VpnSettings s = (VpnSettings) it;
            k_2.e(s, "it");
            return VpnSettings.copy(s, false, false, null, false, null, 29);
        }
        default:
            VpnSettings s = (VpnSettings) it;
            k_2.e(s, "it");
            // Same as kind 24 except that the second argument is true.
            return VpnSettings.copy(s, false, true, null, false, null, 29);
    } }
}
