// Stand-in for kotlin.io.TextStreamsKt under a readable name: hands on to it.
package app.vpn.ui;

public final class ReaderUtil {
    private ReaderUtil() {
    }

    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
