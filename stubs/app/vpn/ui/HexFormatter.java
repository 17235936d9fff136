// Stand-in for an invented name of com.google.crypto.tink.subtle.Hex: hands on to it.
package app.vpn.ui;

public final class HexFormatter {
    private HexFormatter() {
    }

    public static String toHex(byte[] bytes) {
        return com.google.crypto.tink.subtle.Hex.encode(bytes);
    }
}
