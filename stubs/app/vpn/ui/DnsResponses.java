// Stand-in for kotlin.Result's constructor-impl under a readable name: a success result is the value itself.
package app.vpn.ui;

public final class DnsResponses {
    private DnsResponses() {
    }

    public static Object parse(Object value) {
        return value;
    }
}
