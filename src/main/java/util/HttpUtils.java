package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

/** Reading of the local proxy's request head: one header line at a time, and the host:port of a CONNECT target. */
public final class HttpUtils {
    /** Longest header line accepted; a longer one ends the request like a closed stream. */
    private static final int MAX_LINE = 8192;

    private HttpUtils() {
    }

    /**
     * Reads one line byte by byte, so nothing past it is taken from the stream. The trailing CR LF
     * (or a bare LF) is dropped. Returns null when the stream ends before a line break.
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            int b = in.read();
            if (b == -1) {
                return null;
            }
            if (b == '\n') {
                break;
            }
            if (line.size() >= MAX_LINE) {
                return null;
            }
            line.write(b);
        }
        byte[] bytes = line.toByteArray();
        int length = bytes.length;
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }

    /**
     * Splits "host:port" or "[v6]:port" into host and port. Returns null when the port is missing,
     * not a number or outside 1..65535, or the host is empty.
     */
    public static Pair<String, Integer> parseAuthority(String authority) {
        String host;
        String portText;
        if (authority.startsWith("[")) {
            int close = authority.indexOf(']');
            if (close < 0 || close + 1 >= authority.length() || authority.charAt(close + 1) != ':') {
                return null;
            }
            host = authority.substring(1, close);
            portText = authority.substring(close + 2);
        } else {
            int colon = authority.lastIndexOf(':');
            if (colon < 0) {
                return null;
            }
            host = authority.substring(0, colon);
            portText = authority.substring(colon + 1);
        }
        int port;
        try {
            port = Integer.parseInt(portText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (host.isEmpty() || port < 1 || port > 65535) {
            return null;
        }
        return new Pair<>(host, port);
    }
}
