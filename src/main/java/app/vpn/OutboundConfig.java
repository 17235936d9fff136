/*
 * Describes the shape of one outbound as an immutable value: its protocol, transport, security and
 * addressing options. cacheKey flattens the fields into one delimited string, and toJsonObject
 * serializes them together with a count the caller supplies. equals and hashCode compare every
 * field, so instances can serve as map keys. protocol and finalmask are dereferenced without null
 * checks in hashCode and toJsonObject, so both must be non-null; the other fields may be null.
 */
package app.vpn;

import app.actions.LambdaDispatch;
import app.collections.Checks;
import app.collections.CollectionUtils.ArrayOps;
import app.collections.CollectionUtils.Joiner;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import app.json.Json.JsonElements;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import app.vpn.ui.SupportScreen;

import java.util.Iterator;
import java.util.List;

/** Shape of an outbound, used as a cache key and serialized to JSON. */
public final class OutboundConfig {

    public final String protocol;

    public final String network;

    public final String security;

    public final String flow;

    public final String xhttpMode;

    public final String fp;

    public final String alpn;

    public final String sni;

    public final Integer port;

    public final String addrKind;

    /**
     * Holds strings that are joined with '+' in cacheKey and written element by element as a JSON
     * array.
     */
    public final List finalmask;

    public final BalancerInfo balancer;

    /**
     * Says whether the outbound is chained; it takes part in the key, in equality and in the JSON
     * output.
     */
    public final boolean chain;

    public OutboundConfig(String protocol, String network, String security, String flow, String xhttpMode, String fp, String alpn, String sni, Integer port, String addrKind, List finalmask, BalancerInfo balancer, boolean chain) {
        this.protocol = protocol;
        this.network = network;
        this.security = security;
        this.flow = flow;
        this.xhttpMode = xhttpMode;
        this.fp = fp;
        this.alpn = alpn;
        this.sni = sni;
        this.port = port;
        this.addrKind = addrKind;
        this.finalmask = finalmask;
        this.balancer = balancer;
        this.chain = chain;
    }

    /**
     * Joins the fields with '|' in declaration order, after first collapsing finalmask into one
     * '+'-joined string, so two shapes that differ only in finalmask order get different keys.
     * With protocol vless, network tcp, finalmask [a, b] and chain false, the key starts
     * 'vless|tcp|' and ends '|a+b|', then the balancer entry, then '|false'.
     */
    public final String cacheKey() {
        return Joiner.join(ArrayOps.asList(this.protocol, this.network, this.security, this.flow, this.xhttpMode, this.fp, this.alpn, this.sni, this.port, this.addrKind, Joiner.join(this.finalmask, "+", null, null, null, 62), this.balancer, Boolean.valueOf(this.chain)), "|", null, null, null, 62);
    }

    /**
     * count is not a field: the caller passes it on each call and it is written last, so it
     * affects neither cacheKey nor equality.
     */
    public final JsonObject toJsonObject(int count) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        SupportScreen.putString(builder, "protocol", this.protocol);
        SupportScreen.putString(builder, "network", this.network);
        SupportScreen.putString(builder, "security", this.security);
        SupportScreen.putString(builder, "flow", this.flow);
        SupportScreen.putString(builder, "xhttp_mode", this.xhttpMode);
        SupportScreen.putString(builder, "fp", this.fp);
        SupportScreen.putString(builder, "alpn", this.alpn);
        SupportScreen.putString(builder, "sni", this.sni);
        Number secondValue = this.port;
        // port is written only when present, while putString is called for every string field
        // regardless of its value.
        if (secondValue != null) SupportScreen.putNumber(builder, "port", secondValue.intValue());
        SupportScreen.putString(builder, "addr_kind", this.addrKind);
        JsonArrayBuilder content = new JsonArrayBuilder();
        // Each finalmask entry is cast to String, and the array is always written, as an empty
        // array when the list is empty.
        Iterator iterator = this.finalmask.iterator();
        while (iterator.hasNext()) content.add(JsonElements.of((String) iterator.next()));
        builder.put("finalmask", content.build());
        BalancerInfo balancer = this.balancer;
        // The balancer key is left out entirely when balancer is null.
        if (balancer != null) SupportScreen.putBundle(builder, "balancer", new LambdaDispatch(22, balancer));
        SupportScreen.putBoolean(builder, "chain", this.chain);
        SupportScreen.putNumber(builder, "count", count);
        return builder.build();
    }

    /**
     * Compares all thirteen fields, the same set that hashCode mixes, so equal shapes also hash
     * alike.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutboundConfig)) return false;
        OutboundConfig other2 = (OutboundConfig) other;
        if (!Checks.areEqual(this.protocol, other2.protocol)) return false;
        if (!Checks.areEqual(this.network, other2.network)) return false;
        if (!Checks.areEqual(this.security, other2.security)) return false;
        if (!Checks.areEqual(this.flow, other2.flow)) return false;
        if (!Checks.areEqual(this.xhttpMode, other2.xhttpMode)) return false;
        if (!Checks.areEqual(this.fp, other2.fp)) return false;
        if (!Checks.areEqual(this.alpn, other2.alpn)) return false;
        if (!Checks.areEqual(this.sni, other2.sni)) return false;
        if (!Checks.areEqual(this.port, other2.port)) return false;
        if (!Checks.areEqual(this.addrKind, other2.addrKind)) return false;
        if (!Checks.areEqual(this.finalmask, other2.finalmask)) return false;
        if (!Checks.areEqual(this.balancer, other2.balancer)) return false;
        return this.chain == other2.chain;
    }

    public final int hashCode() {
        // Folds each field into the running value with multiplier 31; a nullable field adds 0 when
        // it is null.
        int first = this.protocol.hashCode() * 31;
        String secondValue = this.network;
        int hashCode = (first + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        String str = this.security;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.flow;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.xhttpMode;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fp;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.alpn;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.sni;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.port;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.addrKind;
        // finalmask is mixed in after addrKind through List.hashCode, which depends on element
        // order.
        int hashCode9 = (this.finalmask.hashCode() + ((hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31)) * 31;
        BalancerInfo balancer = this.balancer;
        return Boolean.hashCode(this.chain) + ((hashCode9 + (balancer != null ? balancer.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints every field as name=value under the label Shape, for logs.
        return "Shape(protocol=" + this.protocol + ", network=" + this.network + ", security=" + this.security + ", flow=" + this.flow + ", xhttpMode=" + this.xhttpMode + ", fp=" + this.fp + ", alpn=" + this.alpn + ", sni=" + this.sni + ", port=" + this.port + ", addrKind=" + this.addrKind + ", finalmask=" + this.finalmask + ", balancer=" + this.balancer + ", chain=" + this.chain + ')';
    }
}
